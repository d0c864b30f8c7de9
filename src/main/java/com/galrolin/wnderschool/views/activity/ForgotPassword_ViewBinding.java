package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * ButterKnife binding for ForgotPassword. It finds each view, assigns the matching field and
 * routes clicks on the back button and the request button to onClick. unbind reverses all of it.
 */
public class ForgotPassword_ViewBinding implements Unbinder {
    private ForgotPassword target;

    private View backBtnView;
    private View requestPwdBtnView;

    @UiThread
    public ForgotPassword_ViewBinding(ForgotPassword target) {
        // Uses the window's decor view as the root, so the layout must already be set. onCreate
        // calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPassword_ViewBinding(ForgotPassword target, View source) {
        this.target = target;

        View view;
        // The email field is only looked up and cast; no click handler is attached.
        target.emailEditText = Utils.findRequiredViewAsType(source, R.id.recover_email, "field 'emailEditText'", EditText.class);
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.request_pwd, "field 'requestPwdBtn' and method 'onClick'");
        target.requestPwdBtn = Utils.castView(view, R.id.request_pwd, "field 'requestPwdBtn'", Button.class);
        requestPwdBtnView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The back button has a click handler but no field.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * A second call throws. Clearing listeners stops the views from keeping the activity reachable
     * through its onClick.
     */
    @Override
    @CallSuper
    public void unbind() {
        ForgotPassword target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEditText = null;
        target.requestPwdBtn = null;

        requestPwdBtnView.setOnClickListener(null);
        requestPwdBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
