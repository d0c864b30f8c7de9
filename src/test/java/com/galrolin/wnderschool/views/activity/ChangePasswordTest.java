package com.galrolin.wnderschool.views.activity;

import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.click;
import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.openLogin;
import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.text;
import static com.galrolin.wnderschool.views.activity.SignUpActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 4: changing the password of the seeded student asha@example.com. */
public class ChangePasswordTest extends AppTest {

    /** Opens the screen from the home drawer's RESET PASSWORD. */
    private ChangePassword openChangePassword() {
        AppController app = AppController.getInstance();
        SharedPrefsHelper prefs = new SharedPrefsHelper(app.getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, Context.MODE_PRIVATE));
        prefs.put(Constants.USER_ID, "1");
        prefs.put(Constants.USER_NAME, "Asha Verma");
        prefs.put(Constants.USER_LOGIN_STATUS, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ListView) home.findViewById(R.id.side_navigation_list)).performItemClick(null, 8, 8);
        Intent intent = waitForStarted(home);
        assertEquals(ChangePassword.class.getName(), intent.getComponent().getClassName());
        ChangePassword activity = Robolectric.buildActivity(ChangePassword.class, intent).setup().get();
        assertEquals("Asha Verma", text(activity, R.id.stuName));
        return activity;
    }

    private void submit(ChangePassword activity, String current, String next) {
        type(activity, R.id.curent_pwd, current);
        type(activity, R.id.new_pwd, next);
        type(activity, R.id.confirm_pwd, next);
        activity.findViewById(R.id.submit_pwd).performClick();
    }

    private String logIn(String password) {
        ShadowToast.reset();
        LoginActivity login = openLogin();
        type(login, R.id.login_email, "asha@example.com");
        type(login, R.id.login_pwd, password);
        click(login, R.id.login_btn);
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
