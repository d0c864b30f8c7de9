package com.galrolin.wnderschool.views;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.LoginActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Job tests that start where a student starts: logged in through the login screen (so every key
 * LoginActivity stores is there), on the home screen with its drawer, bottom bar and container.
 */
public abstract class StudentScreenTest extends AppTest {
    protected HomeActivity home;

    /** Logs in through the login screen and opens the home screen it starts. */
    protected void logInAndOpenHome(String email, String password) {
        shadowOf(AppController.getInstance()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        home = Robolectric.buildActivity(HomeActivity.class, waitForStarted(login)).setup().get();
    }

    protected void drawerItem(int position) {
        home.drawerList.performItemClick(null, position, position);
    }

    protected void bottomItem(int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navView)).setSelectedItemId(itemId);
    }

    /** Waits for a fragment of this type in the home container and returns it. */
    protected <F extends Fragment> F shown(Class<F> type) {
        waitFor(() -> type.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.container)));
        return type.cast(home.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** Clicks the view, then lets the main looper run (a bound view ignores clicks until it has). */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns the row shown at the position. */
    protected static View row(RecyclerView list, int position) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a new message dialog (not a progress one) and returns its text. */
    protected static String dialogText(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_txt) != null);
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_txt);
    }

    /** What the replacement answers to a GET of the route, as the app would ask it. */
    protected static String api(String routeAndQuery) {
        try (InputStream in = new URL(Constants.BaseUrl + routeAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
