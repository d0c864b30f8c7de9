// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// Signing out forgets the signed-in account's profile.
package com.facebook.login;

import com.facebook.Profile;

public class LoginManager {

    private static LoginManager instance;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }
}
