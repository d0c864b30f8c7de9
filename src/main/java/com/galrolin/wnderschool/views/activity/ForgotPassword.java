/*
 * Lets a user request a password reset by email. Clicks on back or request go to onClick, and
 * recoverPwd trims the email. An empty email is reported through the presenter; otherwise the
 * presenter is asked to recover the password. The presenter answers through updateViews, which
 * toasts the server's text and moves to login on success, or otherwise shows the message with its
 * HTML markup turned into plain text.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ForgotPasswordModel.ForgotPwdBase;
import com.galrolin.wnderschool.presenter.ForgotPasswordPresenter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class ForgotPassword extends BaseActivity implements UpdateUiViews{

    @BindView(R.id.recover_email)
    EditText emailEditText;
    @BindView(R.id.request_pwd)
    Button requestPwdBtn;
    private ForgotPasswordPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        // Created in onCreate, before any click can reach recoverPwd, which depends on it.
        presenter = new ForgotPasswordPresenter(this);
    }

    @OnClick({R.id.back_btn, R.id.request_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.request_pwd:
                recoverPwd();
                break;
        }
    }

    @Override
    public < T > void updateViews(T t) {
        // The cast is unchecked, so the presenter must pass a ForgotPwdBase here.
        ForgotPwdBase forgotPwdBase = (ForgotPwdBase) t;

        if (forgotPwdBase.status == true && forgotPwdBase.data != null) {

            Toast.makeText(getApplicationContext(), forgotPwdBase.data.scalar, Toast.LENGTH_LONG).show();

            presenter.navigateToLoginScreen(this);
        } else {
            // Html.fromHtml turns the markup in the server message into styled text, and
            // String.valueOf keeps only its characters.
            String msg = String.valueOf(Html.fromHtml(forgotPwdBase.message));
            common.showMsgOnUI(msg, this);
        }

    }

    @Override
    public <T> void onFalseViews(T t) {

    }

    @Override
    public void error(String error_text) {
        // Both branches show error_text unchanged, whether or not it names a parsing exception.
        if (error_text.contains("com.google.gson.JsonSyntaxException") || error_text.contains
                ("java.lang.NumberFormatException")) {
            common.showMsgOnUI(error_text, this);
        } else {
            common.showMsgOnUI(error_text, this);
        }
    }

    @Override
    public void setActionBarData(String text) {

    }

    @Override
    public void setFooterName(String name) {

    }

    private void recoverPwd() {
        String email = emailEditText.getText().toString().trim();

        if (email.isEmpty()) {
            // The empty-field message goes through the presenter rather than straight to the
            // screen.
            presenter.setErrorMessage("Enter your email");
        } else {

            presenter.recoverpassword(email);
        }
    }


}
