package com.galrolin.wnderschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.common.Constants;

import org.junit.Before;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Job tests for a signed-in student: the seeded student 1 (Asha) as LoginActivity stores her.
 */
public abstract class StudentAppTest extends AppTest {

    @Before
    public void signInAsha() {
        SharedPrefsHelper prefs = new SharedPrefsHelper(AppController.getInstance()
                .getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, Context.MODE_PRIVATE));
        prefs.put(Constants.USER_ID, "1");
        prefs.put(Constants.USER_NAME, "Asha Verma");
        prefs.put(Constants.STUDENT_EMAIL, "asha@example.com");
        prefs.put(Constants.STUDENT_STATE, "Punjab");
        prefs.put(Constants.STUDENT_CITY, "Ludhiana");
        prefs.put(Constants.STUDENT_STATE_ID, "1");
        prefs.put(Constants.STUDENT_CITY_ID, "101");
        prefs.put(Constants.STUDENT_SCHOOL, "Green Valley Public School");
        prefs.put(Constants.STUDENT_CLASS, "12th");
        prefs.put(Constants.STUDENT_MOBILE_NO, "9876543210");
        prefs.put(Constants.USER_LOGIN_STATUS, true);
    }

    /** Clicks a view, as a tap does, and lets the main looper run. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a dropdown (a popup list under the field) and picks the entry at position. */
    protected static void pick(Activity activity, int dropdownId, int position) {
        click(activity, dropdownId);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView list = findList(windows.get(windows.size() - 1));
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** Waits for the payment dialog and returns it. */
    protected static Dialog waitForPaymentDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.responseTxt) != null);
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
