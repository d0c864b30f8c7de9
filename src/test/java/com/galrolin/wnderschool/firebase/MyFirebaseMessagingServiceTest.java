/*
 * Tests how the messaging service reacts to a data message. deliver finds the service class
 * through the package manager, runs onMessageReceived on a new instance and reads back the
 * notifications the notification manager holds, and opens reads the intent a tap on a notification
 * would start. The tests check that a web message posts one notification opening WebViewActivity
 * with its URL, that a Query message opens the home screen on the ask-question screen, and that a
 * message with no title posts nothing.
 */
package com.galrolin.wnderschool.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.fragments.AskQueryFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class MyFirebaseMessagingServiceTest extends StudentAppTest {

    /** Hands a data message to the service the manifest registers for Firebase's messages. */
    private static List<Notification> deliver(String... keysAndValues) throws Exception {
        Context app = AppController.getInstance();
        // The service is looked up by the messaging action rather than by class name, so the test
        // follows the service the manifest registers for that action; asSubclass below throws if
        // it is not a MyFirebaseMessagingService.
        String service = app.getPackageManager().resolveService(new Intent("com.google.firebase.MESSAGING_EVENT")
                .setPackage(app.getPackageName()), 0).serviceInfo.name;
        RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.googleapis.com");
        // Arguments come in key, value pairs, so a lone trailing key would index past the end of
        // the array.
        for (int i = 0; i < keysAndValues.length; i += 2) message.addData(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(Class.forName(service).asSubclass(MyFirebaseMessagingService.class)).create().get()
                .onMessageReceived(message.build());
        // Robolectric resets its shadows between tests, so this list holds only what this delivery
        // posted.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent opens(Notification notification) {
        // contentIntent is a PendingIntent; its shadow keeps the Intent it was made from.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void webMessageNotifiesAndOpensItsUrl() throws Exception {
        List<Notification> posted = deliver("title", "New scholarship", "id", "7", "url", "http://127.0.0.1/blog/7", "type", "web");
        assertEquals(1, posted.size());
        assertEquals("New scholarship", shadowOf(posted.get(0)).getContentText().toString());
        Intent intent = opens(posted.get(0));
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1/blog/7", intent.getStringExtra("PUSH_URL"));
        assertEquals("push_url", intent.getStringExtra("type"));
    }

    @Test
    public void queryMessageOpensHomeOnTheAskQuestionScreen() throws Exception {
        // The Query type points the notification at HomeActivity, and opening home with that very
        // intent checks that the home screen reads it and puts AskQueryFragment in its container.
        List<Notification> posted = deliver("title", "Your query is answered", "id", "3", "url", "http://127.0.0.1/q/3", "type", "Query");
        Intent intent = opens(posted.get(0));
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        openHome(intent);
        shown(AskQueryFragment.class);
    }

    @Test
    public void messageWithoutTitleShowsNothing() throws Exception {
        assertTrue(deliver("id", "7", "url", "http://127.0.0.1/blog/7", "type", "web").isEmpty());
    }
}
