package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.search_state_city_dialog.StateCitySearchableDialog;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: signing up from the login screen's sign-up link. */
public class SignUpActivityTest extends AppTest {

    // Helpers shared with the other account-job tests of this package.

    static LoginActivity openLogin() {
        shadowOf(AppController.getInstance()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Clicks, then idles the main looper so the next debounced click is taken too. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a picker field and chooses the entry with this label in the list it shows. */
    static void pick(Activity activity, int field, String label) {
        click(activity, field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof StateCitySearchableDialog && dialog.isShowing()
                ? findList(dialog.getWindow().getDecorView())
                : (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (label.equals(item instanceof ClassList ? ((ClassList) item).className : item.toString())) {
                list.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a shown dialog holding the view id. */
    static Dialog waitForDialog(int id) {
        Dialog[] shown = new Dialog[1];
        waitFor(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && shown[0].findViewById(id) != null);
        return shown[0];
    }

    private SignUpActivity openSignUp() {
        LoginActivity login = openLogin();
        click(login, R.id.sign_up);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), started.getComponent().getClassName());
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class, started).setup().get();
        waitFor(() -> !activity.classes.isEmpty() && !activity.statesList.isEmpty());
        return activity;
    }

    @Test
    public void newStudentSignsUpAndThenLogsIn() {
        SignUpActivity activity = openSignUp();
        type(activity, R.id.edit_name, "Meera Kapoor");
        type(activity, R.id.edit_email, "meera@example.com");
        type(activity, R.id.edit_phone, "9812345678");
        pick(activity, R.id.state_dropdown, "Haryana");
        waitFor(() -> !activity.citiesList.isEmpty());
        pick(activity, R.id.city_dropdown, "Gurugram");
        waitFor(() -> !activity.schoollist.isEmpty());
        pick(activity, R.id.edit_schol, "Lakeview International School");
        assertEquals("Lakeview International School", text(activity, R.id.edit_schol));
        assertEquals(View.GONE, activity.findViewById(R.id.stream_dropdown).getVisibility());
        pick(activity, R.id.class_dropdown, "11th");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stream_dropdown).getVisibility());
        pick(activity, R.id.stream_dropdown, "Commerce");
        click(activity, R.id.signupBtn);

        Dialog password = waitForDialog(R.id.new_pwd);
        ((EditText) password.findViewById(R.id.new_pwd)).setText("meera2024");
        ((EditText) password.findViewById(R.id.confirm_pwd)).setText("meera2024");
        password.findViewById(R.id.submit).performClick();
        Dialog done = waitForDialog(R.id.btn_yes);
        assertTrue(((TextView) done.findViewById(R.id.dialog_txt)).getText().toString().startsWith("Registration successful"));
        done.findViewById(R.id.btn_yes).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        type(login, R.id.login_email, "meera@example.com");
        type(login, R.id.login_pwd, "meera2024");
        click(login, R.id.login_btn);
        assertEquals(HomeActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        assertEquals("Lakeview International School", login.sharedPrefsHelper.get(Constants.STUDENT_SCHOOL, ""));
    }

    @Test
    public void missingFieldShowsScreenMessage() {
        SignUpActivity activity = openSignUp();
        type(activity, R.id.edit_name, "Meera Kapoor");
        type(activity, R.id.edit_email, "meera@example.com");
        type(activity, R.id.edit_phone, "9812345678");
        click(activity, R.id.signupBtn);
        assertEquals("Select your Class", waitForToast());
    }

    @Test
    public void takenEmailIsRefused() {
        SignUpActivity activity = openSignUp();
        type(activity, R.id.edit_email, "asha@example.com");
        click(activity, R.id.signupBtn);
        Dialog refused = waitForDialog(R.id.btn_yes);
        assertEquals("Enter email already exist. please try to login",
                ((TextView) refused.findViewById(R.id.dialog_txt)).getText().toString());
        refused.findViewById(R.id.btn_yes).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("asha@example.com", started.getStringExtra("email"));
    }
}
