package com.galrolin.wnderschool.views.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

/**
 * Parent of every activity. It gives subclasses the shared Common helper, the app's
 * SharedPrefsHelper (ready once super.onCreate has run), the image loader with its two display
 * styles, and the runtime-permission helpers.
 */
public class BaseActivity extends AppCompatActivity {

    public Common common = new Common();
    public SharedPrefsHelper sharedPrefsHelper;
    public ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefsHelper = new SharedPrefsHelper(getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, MODE_PRIVATE));
    }

    /**
     * Profile pictures: cut round, with the default user picture while loading, for an empty URL
     * and on failure.
     */
    public static DisplayImageOptions roundProfilePic() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.my_profile_user)
                .showImageForEmptyUri(R.drawable.my_profile_user)
                .showImageOnFail(R.drawable.my_profile_user)
                .displayer(new RoundedBitmapDisplayer(1000))
                .build();
    }

    /**
     * Content pictures: shown as they are, with the given drawable while loading, for an empty
     * URL and on failure.
     */
    public static DisplayImageOptions profilePic(int placeholder) {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(placeholder)
                .showImageForEmptyUri(placeholder)
                .showImageOnFail(placeholder)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * True only when every given permission is granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks for all the given permissions at once; the answer arrives in the activity's
     * onRequestPermissionsResult with one result per permission, in the same order.
     */
    public void requestPermissionsSafely(String[] permissions, int requestCode, Activity activity) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
