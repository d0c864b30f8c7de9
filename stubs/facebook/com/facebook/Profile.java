// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// The signed-in account's profile, which the app only asks for: set by a sign-in, cleared by
// LoginManager.logOut.
package com.facebook;

public final class Profile {

    private static Profile currentProfile;

    /**
     * Null when nobody is signed in.
     */
    public static synchronized Profile getCurrentProfile() {
        return currentProfile;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
