/*
 * Receives Firebase Cloud Messaging pushes and turns a data payload into a tapped-to-open system
 * notification. onMessageReceived passes the data map to handleNow, which stores the type and url
 * in fields, checks which keys are filled and calls sendNotification; that builds the notification
 * around a PendingIntent from intentToNavigateActivity, which reads those fields to pick the
 * activity. onNewToken saves each refreshed device token in shared preferences. A message with
 * only a notification payload is logged here but does not lead to a notification from this code.
 */
package com.galrolin.wnderschool.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * pushtype and pushUrl are set in handleNow and read later by intentToNavigateActivity, so
     * those assignments must happen before sendNotification runs.
     */
    Intent intent;
    /**
     * Overwritten by handleNow for every data message, so the values always belong to the last
     * data message handled.
     */
    String pushtype = "";
    String pushUrl = "";
    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getMessageId());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "HomeData data payload: " + remoteMessage.getData());
            handleNow(remoteMessage.getData());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "HomeData Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
        // The token is stored under the key DEVICE_TOKEN in the preference file named by
        // Constants.SHARED_PREFERENCE_BASE, so any reader must use that file and that key.
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, MODE_PRIVATE));
        sharedPrefsHelper.put("DEVICE_TOKEN", token);
    }

    private void sendRegistrationToServer(String token) {
    }


    private void handleNow(Map<String, String> data) {
        Log.d(TAG, "Short lived task is done.");
        //send notification
        try {
            String title = data.get("title");
            pushtype = data.get("type");
            String id = data.get("id");
            pushUrl = data.get("url");
            // Two shapes are accepted: title, id and url all non-empty, or a non-empty title with
            // an empty id and an empty url. For example title "A", id "", url "" notifies, while
            // title "A", id "7", url "" shows nothing. If a key is absent, get returns null and
            // the exception from equals lands in the catch, so no notification appears.
            if (!title.equals("") && !id.equals("") && !pushUrl.equals("")) {
                // The id ends up as the "id" extra of the intent the notification opens.
                sendNotification(title, id, pushtype);

            } else if (!title.equals("") && id.equals("") && pushUrl.equals("")) {
                sendNotification(title, id, pushtype);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String messageTitle, String id, String pushType) {
        // Intent extras are read from the pushtype and pushUrl fields, not the pushType parameter,
        // so handleNow must have set them first.
        PendingIntent mIntent = intentToNavigateActivity(messageTitle, id);
        // The same channel id goes to the builder and to the channel created below; on Android O
        // and later a notification is only shown on a channel that exists.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.app_large_icon)
                        .setLargeIcon(BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.app_large_icon))
                        .setContentTitle("WonderSkool")
                        .setContentText(messageTitle)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(mIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists makes no duplicate, so running this for
            // each message leaves a single channel.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                // The current time cast to int gives each push its own notification id, so a new
                // message is shown alongside older ones instead of replacing them.
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
            }
        } else {
            if (notificationManager != null) {
                notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
            }
        }
    }

    private PendingIntent intentToNavigateActivity(String messageTitle, String id) {
        // The match ignores case. "web" opens the pushed url, "Query" opens the home screen
        // with the query id, and any other type opens the home screen.
        if (pushtype.equalsIgnoreCase("web")) {

            String type = "push_url";
            String openBy = "notification";
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", messageTitle);
            intent.putExtra("type", type);
            intent.putExtra("id", id);
            intent.putExtra("PUSH_URL", pushUrl);
            intent.putExtra("openBy", openBy);
            // CLEAR_TOP closes any activities above an existing instance of the target in the
            // task, so the tapped notification lands on that instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else if (pushtype.equalsIgnoreCase("Query")) {

            String type = "query";
            intent = new Intent(this, HomeActivity.class);
            intent.putExtra("title", messageTitle);
            intent.putExtra("type", type);
            intent.putExtra("id", id);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        } else {
            // No extras are added here, so the home screen opens as if launched normally.
            intent = new Intent(this, HomeActivity.class);
        }
        // The time-based request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not replace the extras held by an earlier notification's intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;

    }
}
