package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Test;

/**
 * Job 2: the login screen's Facebook button. The stand-in signs in its default account, which the
 * backend replacement does not know yet.
 */
public class SignUpAfterFbLoginTest extends AppTest {

    /** Logs in with Facebook as a new student and fills the form up to a school of New Delhi. */
    private SignUpAfterFbLogin openFormFilledUpToTheSchool() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.fb);
        SignUpAfterFbLogin activity = openStarted(login, SignUpAfterFbLogin.class);
        waitFor(() -> !activity.classes.isEmpty() && !activity.statesList.isEmpty());
        type(activity, R.id.edit_phone, "9811122233");
        pick(activity, R.id.class_dropdown, "10th");
        pick(activity, R.id.state_dropdown, "Delhi");
        waitFor(() -> !activity.citiesList.isEmpty());
        pick(activity, R.id.city_dropdown, "New Delhi");
        waitFor(() -> !activity.schoollist.isEmpty());
        pick(activity, R.id.edit_schol, "Yamuna Vidyalaya");
        return activity;
    }

    @Test
    public void newAccountCompletesProfileThenGoesStraightHome() {
        SignUpAfterFbLogin activity = openFormFilledUpToTheSchool();
        assertEquals("fb.student@example.com", text(activity, R.id.edit_email));
        assertEquals("Yamuna Vidyalaya", text(activity, R.id.edit_schol));
        click(activity, R.id.signupBtn);

        assertEquals(HomeActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        assertTrue(activity.sharedPrefsHelper.getmSharedPreferences().getBoolean(Constants.USER_LOGIN_STATUS, false));

        // completeprofile stored the profile: the next Facebook login skips the form.
        LoginActivity again = open(LoginActivity.class);
        click(again, R.id.fb);
        assertEquals(HomeActivity.class.getName(), waitForStarted(again).getComponent().getClassName());
        assertEquals("New Delhi", again.sharedPrefsHelper.get(Constants.STUDENT_CITY, ""));
    }

    @Test
    public void cityIsAskedForAgainAfterTheStateChanges() {
        SignUpAfterFbLogin activity = openFormFilledUpToTheSchool();
        pick(activity, R.id.state_dropdown, "Punjab");
        click(activity, R.id.signupBtn);
        assertEquals("Select your City", snackbarText(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
