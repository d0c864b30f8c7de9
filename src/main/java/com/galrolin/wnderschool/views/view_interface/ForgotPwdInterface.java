/*
 * Contract for requesting password recovery by email and for going from ForgotPassword back to the
 * login screen.
 */
package com.galrolin.wnderschool.views.view_interface;

import com.galrolin.wnderschool.views.activity.ForgotPassword;

public interface ForgotPwdInterface {

    void recoverpassword(String emailId);

    void navigateToLoginScreen(ForgotPassword forgotPassword);
}
