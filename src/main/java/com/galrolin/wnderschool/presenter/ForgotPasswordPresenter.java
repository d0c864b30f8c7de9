/*
 * Runs the password-recovery flow. recoverpassword sends the entered email to the data manager
 * with this presenter as callback, and each outcome is relayed to the screen through
 * UpdateUiViews. navigateToLoginScreen then opens LoginActivity and finishes the recovery screen.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;
import android.content.Intent;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.views.activity.ForgotPassword;
import com.galrolin.wnderschool.views.activity.LoginActivity;
import com.galrolin.wnderschool.views.view_interface.ForgotPwdInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class ForgotPasswordPresenter implements ForgotPwdInterface, ResponseCallback {

    private UpdateUiViews updateUiViews;
    private final Context context;
    ClassList classes;

    public String cityId;

    public ForgotPasswordPresenter(Context context) {
        this.context = context;
        // The context must implement UpdateUiViews; the cast throws ClassCastException otherwise.
        updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public void recoverpassword(String email_Id) {
        // The email is passed on as given, with no checks here.
        AppController.getInstance().getDataManager().recoverpwd(email_Id, ForgotPasswordPresenter.this, context);
    }

    @Override
    public void navigateToLoginScreen(ForgotPassword forgotPassword) {

        // Login is started before the passed-in recovery screen is finished, so login becomes the
        // visible screen.
        context.startActivity(new Intent(context, LoginActivity.class));
            forgotPassword.finish();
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
        updateUiViews.error(String.valueOf(t));
    }

    /**
     * Routes a message built by the screen through the same error display used for failed
     * requests.
     */
    public void setErrorMessage(String message) {
        updateUiViews.error(message);
    }
}
