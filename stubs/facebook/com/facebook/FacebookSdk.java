// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// Written from the app's calls: LoginActivity initialises it before inflating its login button.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    private FacebookSdk() {
    }

    /**
     * Remembers the application context. Calling it again is harmless.
     */
    public static synchronized void sdkInitialize(Context context) {
        if (context != null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
