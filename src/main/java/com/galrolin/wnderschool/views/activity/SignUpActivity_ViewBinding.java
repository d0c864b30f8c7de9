/*
 * Wires SignUpActivity's form views to its fields and sends taps on seven of them to the
 * activity's one onClick method. The constructor looks up ten views under a root view and stores
 * each in the activity's matching field. It also keeps the seven clickable views in its own
 * fields, so that unbind can later take their listeners off. unbind must run once, after the
 * constructor. It nulls the activity's fields first and then removes the listeners.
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

/**
 * ButterKnife binding for SignUpActivity. It finds each view, assigns the matching field and
 * routes clicks on the pickers, SUBMIT and the login link to onClick. unbind reverses all of it.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this, and a null here is what makes a second unbind throw.
     */
    private SignUpActivity target;

    /**
     * These views are kept only so unbind can reach them and remove their listeners. The name,
     * email and phone views get no listener, so they have no such field.
     */
    private View cityDropdownView;
    private View stateDropdownView;
    private View schoolOfCityView;
    private View streamDropDownView;
    private View submitBtnView;
    private View classDropdownView;
    private View goOnLoginView;

    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set. onCreate
        // calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order shown. A missing id or a wrong type throws partway through, and the
     * fields assigned before that point stay set.
     */
    @UiThread
    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        this.target = target;

        // view is reassigned for each clickable lookup. Each listener captures target, not view,
        // so reassigning view leaves the earlier listeners unchanged.
        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.city_dropdown, "field 'cityDropdown' and method 'onClick'");
        // castView checks the widget type. If the layout declares city_dropdown as anything other
        // than an EditText, this throws, and the message names the field.
        target.cityDropdown = Utils.castView(view, R.id.city_dropdown, "field 'cityDropdown'", EditText.class);
        // The view is stored before its listener is set, so unbind can find every view that has a
        // listener.
        cityDropdownView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // clickedView is the tapped view. The single onClick receives every tap bound here
                // and can only tell them apart from this argument.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.state_dropdown, "field 'stateDropdown' and method 'onClick'");
        target.stateDropdown = Utils.castView(view, R.id.state_dropdown, "field 'stateDropdown'", EditText.class);
        stateDropdownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The name field is only looked up and cast; no click handler is attached.
        target.userName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'userName'", EditText.class);
        // The school picker follows the same pattern as the city and state pickers: a required
        // EditText that also routes its tap to onClick.
        view = Utils.findRequiredView(source, R.id.edit_schol, "field 'schoolOfCity' and method 'onClick'");
        target.schoolOfCity = Utils.castView(view, R.id.edit_schol, "field 'schoolOfCity'", EditText.class);
        schoolOfCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.stream_dropdown, "field 'streamDropDown' and method 'onClick'");
        target.streamDropDown = Utils.castView(view, R.id.stream_dropdown, "field 'streamDropDown'", EditText.class);
        streamDropDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Email, like name and phone, is only a field lookup. unbind nulls it but has no listener
        // to remove.
        target.userEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'userEmail'", EditText.class);
        // The submit button is cast to Button, unlike the pickers, which are cast to EditText.
        view = Utils.findRequiredView(source, R.id.signupBtn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view, R.id.signupBtn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_dropdown, "field 'classDropdown' and method 'onClick'");
        target.classDropdown = Utils.castView(view, R.id.class_dropdown, "field 'classDropdown'", EditText.class);
        classDropdownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.userPhoneNo = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'userPhoneNo'", EditText.class);
        // The login link is cast to TextView. It is the last listener set, so every view before it
        // is already bound by the time it can be tapped.
        view = Utils.findRequiredView(source, R.id.go_login, "field 'goOnLogin' and method 'onClick'");
        target.goOnLogin = Utils.castView(view, R.id.go_login, "field 'goOnLogin'", TextView.class);
        goOnLoginView = view;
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
        SignUpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is copied into a local and then nulled, and the rest of the method works on that
        // local copy.
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Code that reads them
        // after unbind gets null instead of a view from the old layout.
        target.cityDropdown = null;
        target.stateDropdown = null;
        target.userName = null;
        target.schoolOfCity = null;
        target.streamDropDown = null;
        target.userEmail = null;
        target.submitBtn = null;
        target.classDropdown = null;
        target.userPhoneNo = null;
        target.goOnLogin = null;

        // Each stored view loses its listener, and then the binding drops its own reference to
        // that view.
        cityDropdownView.setOnClickListener(null);
        cityDropdownView = null;
        stateDropdownView.setOnClickListener(null);
        stateDropdownView = null;
        schoolOfCityView.setOnClickListener(null);
        schoolOfCityView = null;
        streamDropDownView.setOnClickListener(null);
        streamDropDownView = null;
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        classDropdownView.setOnClickListener(null);
        classDropdownView = null;
        goOnLoginView.setOnClickListener(null);
        goOnLoginView = null;
    }
}
