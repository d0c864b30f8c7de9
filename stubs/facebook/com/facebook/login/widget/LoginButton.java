// Stand-in for the Facebook login SDK (a sign-in service), which can't be had here.
// The sign-in button. Clicking it signs in the account of this stand-in sign-in service and hands
// a LoginResult to the registered callback. That account's e-mail is the System property
// "facebook.account" (default "fb.student@example.com"); the access token is "fbtoken:<e-mail>",
// which the backend replacement resolves. An empty "facebook.account" means nobody signs in: the
// callback gets onCancel.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class LoginButton extends Button {

    /** System property naming the e-mail of the account this stand-in signs in. */
    public static final String ACCOUNT_PROPERTY = "facebook.account";
    public static final String DEFAULT_ACCOUNT = "fb.student@example.com";
    /** The access token's text is this prefix followed by the account's e-mail. */
    public static final String TOKEN_PREFIX = "fbtoken:";

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in's account always shares its e-mail, so the permissions asked for change nothing. */
    public void setReadPermissions(String... permissions) {
    }

    /**
     * The callback receives the outcome of every later click. The callback manager is accepted as
     * the SDK's API asks, but the stand-in answers without an activity result.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        signIn();
        return true;
    }

    /**
     * The outcome is posted to the main thread, the way a real sign-in returns after its own
     * screen closes.
     */
    private void signIn() {
        final FacebookCallback<LoginResult> target = callback;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!FacebookSdk.isInitialized()) {
                target.onError(new FacebookException("FacebookSdk.sdkInitialize was not called"));
                return;
            }
            String email = System.getProperty(ACCOUNT_PROPERTY, DEFAULT_ACCOUNT);
            if (email == null || email.trim().isEmpty()) {
                target.onCancel();
                return;
            }
            email = email.trim();
            String userId = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
            AccessToken accessToken = new AccessToken(TOKEN_PREFIX + email, userId);
            Profile.setCurrentProfile(new Profile());
            target.onSuccess(new LoginResult(accessToken));
        });
    }
}
