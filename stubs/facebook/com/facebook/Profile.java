// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// The signed-in account's profile: set by a sign-in, cleared by LoginManager.logOut.
package com.facebook;

public final class Profile {

    private static Profile currentProfile;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Profile{" + id + ", " + name + "}";
    }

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
