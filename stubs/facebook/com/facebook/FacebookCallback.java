// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// What the login button reports to the screen that registered for the sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
