package com.galrolin.wnderschool.data;

import android.content.SharedPreferences;

/**
 * Reads and writes the app's key/value store (the preferences file named by
 * Constants.SHARED_PREFERENCE_BASE). Writes are applied at once in memory and saved in the
 * background. A null String value removes the key, so a later get returns the default.
 */
public class SharedPrefsHelper {

    private SharedPreferences mSharedPreferences;

    public SharedPrefsHelper(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    public void put(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public String get(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    /**
     * Logout clears every key through this instance's editor.
     */
    public SharedPreferences getmSharedPreferences() {
        return mSharedPreferences;
    }
}
