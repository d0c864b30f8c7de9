package com.galrolin.wnderschool;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.fragments.FaqFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;

/**
 * Job tests for a signed-in student, the seeded student 1 (Asha, 12th, Medical), and her home
 * screen with its drawer, bottom bar and container.
 */
public abstract class StudentAppTest extends AppTest {
    protected SharedPrefsHelper prefs;
    protected HomeActivity home;

    /** Stores Asha as LoginActivity does after her login. */
    @Before
    public void signIn() {
        prefs = new SharedPrefsHelper(AppController.getInstance()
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

    /** Opens the home screen and waits for the dashboard to fill it. */
    protected HomeActivity openHome() {
        openHome(null);
        waitFor(() -> text(home, R.id.thur_name).length() > 0);
        return home;
    }

    /** Opens the home screen as this intent (from the login screen, a notification or another screen) starts it. */
    protected HomeActivity openHome(Intent started) {
        return home = open(HomeActivity.class, started);
    }

    protected void drawerItem(int position) {
        home.drawerList.performItemClick(null, position, position);
        idle();
    }

    protected void bottomBar(int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navView)).setSelectedItemId(itemId);
        idle();
    }

    /** Opens the FAQs over the shown screen and goes Back to it, which makes its view again. */
    protected void awayAndBack() {
        drawerItem(4);
        shown(FaqFragment.class);
        home.onBackPressed();
        idle();
    }

    /** Waits for a fragment of this type in the home container and returns it. */
    protected <F extends Fragment> F shown(Class<F> type) {
        FragmentManager fragments = home.getSupportFragmentManager();
        try {
            waitFor(() -> type.isInstance(fragments.findFragmentById(R.id.container)));
        } catch (AssertionError e) {
            throw new AssertionError("expected " + type.getSimpleName() + ", shown " + fragments.findFragmentById(R.id.container));
        }
        return type.cast(fragments.findFragmentById(R.id.container));
    }

    /** Opens the detail screen the home screen started, once its heading, text and image came. */
    protected AlertDetailView openDetail() {
        AlertDetailView detail = openStarted(home, AlertDetailView.class);
        waitFor(() -> text(detail, R.id.text_heading).length() > 0 && imageRes(detail.findViewById(R.id.imagView)) != R.drawable.loading);
        return detail;
    }
}
