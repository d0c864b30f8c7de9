/*
 * Each test submits a current and a new password on the reset-password screen, then proves the
 * outcome by logging in again, where success means the login screen started HomeActivity. A right
 * current password changes the stored one and closes the screen; a wrong one is refused and leaves
 * the old password working.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 4: changing the password of the seeded student asha@example.com. */
public class ChangePasswordTest extends StudentAppTest {

    /** Opens the screen from the home drawer's RESET PASSWORD. */
    private ChangePassword openChangePassword() {
        openHome(null);
        // Drawer position 8 starts ChangePassword as an activity, so it is picked up as a started
        // intent.
        drawerItem(8);
        ChangePassword activity = openStarted(home, ChangePassword.class);
        assertEquals("Asha Verma", text(activity, R.id.stuName));
        return activity;
    }

    private void submit(ChangePassword activity, String current, String next) {
        type(activity, R.id.curent_pwd, current);
        type(activity, R.id.new_pwd, next);
        // Both new-password fields get the same text, so these tests never produce a mismatch.
        type(activity, R.id.confirm_pwd, next);
        click(activity, R.id.submit_pwd);
    }

    /** Logs in as Asha with the password; returns the screen the login opened, or null. */
    private String logIn(String password) {
        // Clears the earlier toast so the wait below reacts only to this login's answer.
        ShadowToast.reset();
        LoginActivity login = logIn(open(LoginActivity.class), "asha@example.com", password);
        // A failed login toasts and starts nothing; peek leaves the intent in place for the get on
        // the next line.
        waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() {
        ChangePassword activity = openChangePassword();
        submit(activity, "secret123", "asha-new-2024");
        assertEquals("Password changed successfully.", waitForToast());
        assertTrue(activity.isFinishing());

        assertEquals(HomeActivity.class.getName(), logIn("asha-new-2024"));
        assertNull(logIn("secret123"));
    }

    @Test
    public void wrongCurrentPasswordGetsServerRefusal() {
        ChangePassword activity = openChangePassword();
        submit(activity, "not-my-password", "asha-new-2024");
        assertEquals("Current password is incorrect.", waitForToast());
        assertFalse(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), logIn("secret123"));
    }
}
