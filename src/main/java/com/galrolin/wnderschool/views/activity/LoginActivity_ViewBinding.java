/*
 * Binds LoginActivity's views by id and sends clicks on sign-up, fb, LOGIN and forgot-password to
 * target.onClick with the clicked view, so onClick can tell them apart by id. Each of those four
 * views is also kept in a field here so unbind can detach its listener; fbLoginBtn, the email
 * field and the password field are only assigned. DebouncingOnClickListener ignores a click that
 * comes before the main looper has run the reset it posts after the previous click. unbind nulls
 * the activity's fields, then removes the listeners, and may run only once.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;
import com.facebook.login.widget.LoginButton;

/**
 * ButterKnife binding for LoginActivity. It finds each view, assigns the matching field and
 * routes clicks on sign-up, the Facebook button, LOGIN and forgot-password to onClick. unbind
 * reverses all of it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws.
     */
    private LoginActivity target;

    private View signUpViewView;
    private View fbView;
    private View loginBtnView;
    private View forgot_clickView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are done apart so the same View both fills the field and receives the
        // listener; the message names the field and the method for the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.sign_up, "field 'signUpView' and method 'onClick'");
        target.signUpView = Utils.castView(view, R.id.sign_up, "field 'signUpView'", TextView.class);
        // Kept here because unbind nulls the activity's field before it removes the listener.
        signUpViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener calls the same method, and the id of clickedView is what tells
                // the buttons apart.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fb, "field 'fb' and method 'onClick'");
        target.fb = Utils.castView(view, R.id.fb, "field 'fb'", Button.class);
        fbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Only assigned; no click listener is set on these three views here.
        target.fbLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_fb_btn, "field 'fbLoginBtn'", LoginButton.class);
        target.userNameEdittxt = Utils.findRequiredViewAsType(source, R.id.login_email, "field 'userNameEdittxt'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgot_click' and method 'onClick'");
        target.forgot_click = Utils.castView(view, R.id.forget_pwd, "field 'forgot_click'", TextView.class);
        forgot_clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signUpView = null;
        target.fb = null;
        target.loginBtn = null;
        target.fbLoginBtn = null;
        target.userNameEdittxt = null;
        target.password = null;
        target.forgot_click = null;

        // Removing the listeners drops the anonymous objects that still reference the activity.
        signUpViewView.setOnClickListener(null);
        signUpViewView = null;
        fbView.setOnClickListener(null);
        fbView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;
        forgot_clickView.setOnClickListener(null);
        forgot_clickView = null;
    }
}
