package com.galrolin.wnderschool.views.activity;

import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.click;
import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.openLogin;
import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 3: the login screen's forgot-password link. */
public class ForgotPasswordTest extends AppTest {

    private ForgotPassword openForgotPassword() {
        LoginActivity login = openLogin();
        click(login, R.id.forget_pwd);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPassword.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ForgotPassword.class, started).setup().get();
    }

    @Test
    public void knownEmailGetsServerAnswerThatLogsIn() {
        ForgotPassword activity = openForgotPassword();
        type(activity, R.id.recover_email, "rohan@example.com");
        click(activity, R.id.request_pwd);
        Matcher answer = Pattern.compile("Your temporary password is (\\w+)\\.").matcher(waitForToast());
        assertTrue(answer.find());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        type(login, R.id.login_email, "rohan@example.com");
        type(login, R.id.login_pwd, answer.group(1));
        click(login, R.id.login_btn);
        assertEquals(HomeActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
    }

    @Test
    public void unknownEmailGetsServerRefusal() {
        ForgotPassword activity = openForgotPassword();
        type(activity, R.id.recover_email, "nobody@example.com");
        click(activity, R.id.request_pwd);
        assertEquals("No account found with this email.", waitForToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyEmailShowsScreenMessageAndSendsNothing() {
        ForgotPassword activity = openForgotPassword();
        int before = server.requestCount();
        click(activity, R.id.request_pwd);
        assertEquals("Enter your email", waitForToast());
        assertEquals(before, server.requestCount());
    }
}
