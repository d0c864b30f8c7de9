// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// The screen hands activity results to it; the stand-in sign-in answers without opening another
// screen, so there is never a result of its own to pick up.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /**
     * Returns true when the result belonged to a sign-in; the stand-in never starts one through
     * an activity result, so this is always false.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
