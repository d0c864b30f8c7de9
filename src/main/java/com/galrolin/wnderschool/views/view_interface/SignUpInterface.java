package com.galrolin.wnderschool.views.view_interface;

import android.widget.EditText;

import com.galrolin.wnderschool.views.activity.SignUpActivity;

/**
 * Sign-up actions of SignUpActivity: sends the form (eleven Strings, in this order), returns to
 * the login screen, and opens the stream picker under a field.
 */
public interface SignUpInterface {
    void registerUserDetails(String userName, String userEmail, String phoneNumber, String mSchoolState, String userCity, String mStream, String mClass, String schoolOfCity, String school_id, String newPwd, String confirmpwd);
    void navigateToLoginScreen(SignUpActivity signupActivity);
    void showPopupWindowSort(EditText setClassText, String text);
}
