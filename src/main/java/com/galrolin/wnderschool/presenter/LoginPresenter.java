/*
 * Sends login credentials, or a Facebook or Google access token, to the shared data manager with
 * itself as callback. It then relays every success, false and failure result to the hosting
 * context as UpdateUiViews. It also starts the sign-up, forgot-password and home screens, and it
 * finishes the login screen only when moving to home.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;
import android.content.Intent;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.views.activity.ForgotPassword;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.LoginActivity;
import com.galrolin.wnderschool.views.activity.SignUpActivity;
import com.galrolin.wnderschool.views.view_interface.LoginInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class LoginPresenter implements LoginInterface, ResponseCallback {
    private final Context context;
    private UpdateUiViews updateUiViews;

    public LoginPresenter(Context context) {
        this.context = context;
        // The context must implement UpdateUiViews. Any other context makes this cast throw
        // ClassCastException when the presenter is built.
        updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public void submitLoginDetails(String userName, String userpassword) {
        AppController.getInstance().getDataManager().postUserData(userName, userpassword, this, context);
    }

    @Override
    public void submitFbDetail(String accessToken) {
        AppController.getInstance().getDataManager().getFBLogin(accessToken, this, context);
    }

    @Override
    public void submitGoogleDetail(String accessToken) {
        AppController.getInstance().getDataManager().getGoogleLogin(accessToken, this, context);
    }

    @Override
    public void navigateToHomeScreen(LoginActivity loginActivity) {
        context.startActivity(new Intent(context, HomeActivity.class));
        // Finishing the login activity stops Back on the home screen from returning to login. The
        // sign-up and forgot-password paths keep it open, so Back there does return to login.
        loginActivity.finish();
    }

    @Override
    public void navigateToSignUpScreen(LoginActivity loginActivity) {
        context.startActivity(new Intent(context, SignUpActivity.class));
    }

    @Override
    public void navigateToForgostPwdScreen(LoginActivity loginActivity) {
        context.startActivity(new Intent(context, ForgotPassword.class));
    }

    @Override
    public <T> void success(T t) {
        updateUiViews.updateViews(t);
    }

    @Override
    public <T> void onFalse(T t) {
        updateUiViews.onFalseViews(t);
    }

    @Override
    public void failure(Throwable t) {
        // String.valueOf calls the throwable's toString, which gives its class name and message,
        // and it gives "null" for a null argument.
        updateUiViews.error(String.valueOf(t));

    }

    public void setErrorMessage(String error_message) {
        updateUiViews.error(error_message);
    }
}
