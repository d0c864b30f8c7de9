package com.galrolin.wnderschool.views.view_interface;

import android.widget.EditText;

import com.galrolin.wnderschool.views.activity.SignUpAfterFbLogin;

/**
 * Completes a profile; all nine fields are passed as Strings, in this order.
 */
public interface CompleteProfileInterface {
    void completeProfile(String etMobile, String selectState, String etAddress, String currentClass, String stream, String school, String simpleDateFormat, String selectCity, String et_school);
    void showPopupWindowSort(EditText Edt_text, String type);
    void navigateToHomeScreen(SignUpAfterFbLogin signUpAfterFbLogin);

}
