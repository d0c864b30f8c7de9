/*
 * Robolectric tests of the login screen that type credentials with the shared logIn helper and
 * check where control goes next. The @Before method gives each test a fresh LoginActivity. A good
 * login must start HomeActivity and leave the student's email, id and class in the activity's
 * SharedPrefsHelper. A wrong password must leave a toast and start nothing. Empty fields must show
 * a snackbar and send no request. A denied storage permission must be asked for again only while
 * Android would still show its rationale.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class LoginActivityTest extends AppTest {
    private LoginActivity activity;

    @Before
    public void openLogin() {
        // Runs before every test, so each test types into a screen that no earlier test has
        // touched.
        activity = open(LoginActivity.class);
    }

    @Test
    public void storedStudentLogsInAndReachesHome() {
        logIn(activity, "asha@example.com", "secret123");
        // Only the component's class name is compared, because the intent's target is all this
        // test checks about the start.
        assertEquals(HomeActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        SharedPrefsHelper prefs = activity.sharedPrefsHelper;
        assertEquals("asha@example.com", prefs.get(Constants.STUDENT_EMAIL, ""));
        // The id and class come from the server's answer rather than from typed input, so only
        // their presence is checked; the "" default makes a missing key fail.
        assertFalse(prefs.get(Constants.USER_ID, "").isEmpty());
        assertFalse(prefs.get(Constants.STUDENT_CLASS, "").isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        logIn(activity, "asha@example.com", "wrong");
        // The toast carries whatever message the server sent, so only its presence is asserted,
        // not its wording.
        assertFalse(waitForToast().isEmpty());
        // No started intent and a screen that is not finishing together mean the user stays on the
        // login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldShowsScreenMessageAndSendsNothing() {
        logIn(activity, "", "secret123");
        // With the email empty, only the email message appears, which shows the email is checked
        // before the password.
        assertEquals("Enter your email", snackbarText(activity));
        // The next message shows at once only after this one has timed out and gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        logIn(activity, "asha@example.com", "");
        assertEquals("Enter your password", snackbarText(activity));
        // Zero requests across both attempts shows that these checks stop the login before any
        // network call.
        assertEquals(0, server.requestCount());
    }

    @Test
    public void deniedPermissionIsAskedForAgainOnlyWhileAndroidStillAsks() {
        // With storage denied, pressing login leads to a permission request instead of the login
        // call.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn(activity, "asha@example.com", "secret123");
        // The last request is kept so its request code and permission array can be replayed into
        // onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Four results with one denial among them; a single denied entry is enough to make the
        // activity ask again.
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED};
        // A rationale of true means Android would still show its dialog, so a repeated request is
        // expected.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // A different request object proves a new request was made.
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());
        asked = shadowOf(activity).getLastRequestedPermission();
        // Denied for good ("Don't ask again"): Android answers at once, so asking again would never end.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        // Neither the first attempt nor the repeated one reached the server.
        assertEquals(0, server.requestCount());
    }
}
