/*
 * Contract for submitting an email and password, or a token through submitFbDetail or
 * submitGoogleDetail, and for moving from LoginActivity to the forgot-password, home or sign-up
 * screen.
 */
package com.galrolin.wnderschool.views.view_interface;

import com.galrolin.wnderschool.views.activity.LoginActivity;

public interface LoginInterface {
    void submitLoginDetails(String email, String password);
    void submitFbDetail(String token);
    void submitGoogleDetail(String token);
    void navigateToForgostPwdScreen(LoginActivity loginActivity);
    void navigateToHomeScreen(LoginActivity loginActivity);

    void navigateToSignUpScreen(LoginActivity loginActivity);
}
