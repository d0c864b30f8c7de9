/*
 * Drives the sign-up screen, reached from the login screen's link, through its chained pickers: a
 * state loads its cities and a city loads its schools. A full run goes through the password dialog
 * and the success dialog back to login, then logs in with the new account and checks the stored
 * school. The other tests check that a missing class is reported first and that a taken email is
 * refused and handed to login. They also check that changing the state clears the picked city.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Test;

/** Job 1: signing up from the login screen's sign-up link. */
public class SignUpActivityTest extends AppTest {

    /**
     * Reaches sign-up the way a user does, through the login screen's link.
     */
    private SignUpActivity openSignUp() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.sign_up);
        SignUpActivity activity = openStarted(login, SignUpActivity.class);
        // Class and state picks need their lists to have arrived, so callers get the activity only
        // after both have loaded.
        waitFor(() -> !activity.classes.isEmpty() && !activity.statesList.isEmpty());
        return activity;
    }

    /** Types Meera's name, email and mobile, and picks her state, city and school. */
    private void fillUpToTheSchool(SignUpActivity activity) {
        type(activity, R.id.edit_name, "Meera Kapoor");
        type(activity, R.id.edit_email, "meera@example.com");
        type(activity, R.id.edit_phone, "9812345678");
        pick(activity, R.id.state_dropdown, "Haryana");
        // Cities load only after a state is picked, so the city pick waits for them.
        waitFor(() -> !activity.citiesList.isEmpty());
        pick(activity, R.id.city_dropdown, "Gurugram");
        // Schools load only after a city is picked, so the school pick waits for them.
        waitFor(() -> !activity.schoollist.isEmpty());
        pick(activity, R.id.edit_schol, "Lakeview International School");
    }

    @Test
    public void newStudentSignsUpAndThenLogsIn() {
        SignUpActivity activity = openSignUp();
        fillUpToTheSchool(activity);
        assertEquals("Lakeview International School", text(activity, R.id.edit_schol));
        // The stream picker stays hidden until a class that needs a stream, such as 11th, is
        // picked.
        assertEquals(View.GONE, activity.findViewById(R.id.stream_dropdown).getVisibility());
        pick(activity, R.id.class_dropdown, "11th");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stream_dropdown).getVisibility());
        pick(activity, R.id.stream_dropdown, "Commerce");

        // The sign-up button does not register at once; it first opens a dialog for choosing the
        // password.
        Dialog password = dialogAfter(() -> click(activity, R.id.signupBtn), R.id.new_pwd);
        type(password, R.id.new_pwd, "meera2024");
        type(password, R.id.confirm_pwd, "meera2024");
        Dialog done = dialogAfter(() -> click(password, R.id.submit), R.id.btn_yes);
        assertTrue(text(done, R.id.dialog_txt).startsWith("Registration successful"));
        click(done, R.id.btn_yes);
        // Pressing yes on the success dialog starts login and finishes the sign-up screen.
        LoginActivity login = openStarted(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());

        logIn(login, "meera@example.com", "meera2024");
        assertEquals(HomeActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        // The school saved in preferences after login shows that the server kept the profile
        // entered at sign-up.
        assertEquals("Lakeview International School", login.sharedPrefsHelper.get(Constants.STUDENT_SCHOOL, ""));
    }

    @Test
    public void missingFieldShowsScreenMessage() {
        SignUpActivity activity = openSignUp();
        type(activity, R.id.edit_name, "Meera Kapoor");
        type(activity, R.id.edit_email, "meera@example.com");
        type(activity, R.id.edit_phone, "9812345678");
        click(activity, R.id.signupBtn);
        // State, city and school are also missing, yet the class message comes first, so the class
        // is checked before them.
        assertEquals("Select your Class", waitForToast());
    }

    @Test
    public void takenEmailIsRefused() {
        SignUpActivity activity = openSignUp();
        type(activity, R.id.edit_email, "asha@example.com");
        // The refusal dialog appears although the name and other fields are empty, so the
        // taken-email check runs before the field checks.
        Dialog refused = dialogAfter(() -> click(activity, R.id.signupBtn), R.id.btn_yes);
        assertEquals("Enter email already exist. please try to login", text(refused, R.id.dialog_txt));
        click(refused, R.id.btn_yes);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // Login receives the typed email in its "email" extra, ready to be filled in.
        assertEquals("asha@example.com", started.getStringExtra("email"));
    }

    @Test
    public void cityIsAskedForAgainAfterTheStateChanges() {
        SignUpActivity activity = openSignUp();
        fillUpToTheSchool(activity);
        pick(activity, R.id.class_dropdown, "10th");
        // Picking another state drops the chosen city, so submitting asks for the city again.
        pick(activity, R.id.state_dropdown, "Punjab");
        click(activity, R.id.signupBtn);
        assertEquals("Select your City", waitForToast());
    }
}
