/*
 * Tests the forgot-password screen reached from the login screen's link. A known email gets a
 * temporary password in a toast, and that password logs in. An unknown email is refused and the
 * screen stays. An empty email is rejected before any request reaches the backend, and the back
 * arrow closes the screen.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 3: the login screen's forgot-password link. */
public class ForgotPasswordTest extends AppTest {

    private ForgotPassword openForgotPassword() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_pwd);
        return openStarted(login, ForgotPassword.class);
    }

    @Test
    public void knownEmailGetsServerAnswerThatLogsIn() {
        ForgotPassword activity = openForgotPassword();
        type(activity, R.id.recover_email, "rohan@example.com");
        click(activity, R.id.request_pwd);
        // The temporary password is read out of the toast; \w+ takes the letters, digits and
        // underscores before the closing full stop.
        Matcher answer = Pattern.compile("Your temporary password is (\\w+)\\.").matcher(waitForToast());
        assertTrue(answer.find());

        // After the answer the screen starts the login screen, which is opened from that intent
        // and used to log in with the temporary password.
        LoginActivity login = logIn(openStarted(activity, LoginActivity.class), "rohan@example.com", answer.group(1));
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
        // Comparing the server's request count before the click with the count after it shows that
        // the empty email never left the app.
        int before = server.requestCount();
        click(activity, R.id.request_pwd);
        assertEquals("Enter your email", waitForToast());
        assertEquals(before, server.requestCount());
    }

    @Test
    public void backArrowClosesTheScreen() {
        ForgotPassword activity = openForgotPassword();
        click(activity, R.id.back_btn);
        assertTrue(activity.isFinishing());
    }
}
