package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTest {
    private LoginActivity activity;

    @Before
    public void openLogin() {
        shadowOf(AppController.getInstance()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String email, String password) {
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_pwd)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void storedStudentLogsInAndReachesHome() {
        logIn("asha@example.com", "secret123");
        Intent started = waitForStarted(activity);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        SharedPrefsHelper prefs = activity.sharedPrefsHelper;
        assertEquals("asha@example.com", prefs.get(Constants.STUDENT_EMAIL, ""));
        assertFalse(prefs.get(Constants.USER_ID, "").isEmpty());
        assertFalse(prefs.get(Constants.STUDENT_CLASS, "").isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        logIn("asha@example.com", "wrong");
        assertFalse(waitForToast().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldShowsScreenMessageAndSendsNothing() {
        logIn("", "secret123");
        assertEquals("Enter your email", snackbarText(activity));
        logIn("asha@example.com", "");
        assertEquals("Enter your password", snackbarText(activity));
        assertEquals(0, server.requestCount());
    }
}
