/*
 * Contract for submitting nine profile fields as strings, showing a sort popup for an EditText by
 * type, and moving on from SignUpAfterFbLogin to the home screen.
 */
package com.galrolin.wnderschool.views.view_interface;

import android.widget.EditText;

import com.galrolin.wnderschool.views.activity.SignUpAfterFbLogin;

public interface CompleteProfileInterface {
    void completeProfile(String name, String email, String mobile, String state, String city, String stream, String classNo, String stuSchool, String schoolId);
    void showPopupWindowSort(EditText Edt_text, String type);
    void navigateToHomeScreen(SignUpAfterFbLogin signUpAfterFbLogin);

}
