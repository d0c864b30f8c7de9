package com.galrolin.wnderschool.views;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.AppTest;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Job tests that start on the home screen of the seeded student 1 (Asha, 12th, Medical). */
public abstract class HomeScreenTest extends AppTest {
    protected SharedPrefsHelper prefs;
    protected HomeActivity home;

    @Before
    public void loggedIn() {
        prefs = new SharedPrefsHelper(AppController.getInstance().getSharedPreferences(Constants.SHARED_PREFERENCE_BASE, Context.MODE_PRIVATE));
        prefs.put(Constants.USER_ID, "1");
    }

    /** Starts HomeActivity and waits for the dashboard to fill it. */
    protected HomeActivity openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> text(home.findViewById(R.id.thur_name)).length() > 0);
        return home;
    }

    /** Clicks the view with this id on the home screen, then lets the fragment change run. */
    protected void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks this item of the bottom bar. */
    protected Fragment bottomBar(int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navView)).setSelectedItemId(itemId);
        return shown();
    }

    protected Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The list's rows, laid out in full as a tall screen would show them. */
    protected static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The texts of the view with this id in each row. */
    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) texts.add(text(row.findViewById(id)));
        return texts;
    }

    /** The row whose view with this id shows this text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) if (text(row.findViewById(id)).equals(text)) return row;
        throw new AssertionError("no row " + text);
    }

    /** Opens the detail screen the home screen asked for, once its heading, text and image came. */
    protected AlertDetailView detail() {
        Intent started = shadowOf(home).getNextStartedActivity();
        if (!AlertDetailView.class.getName().equals(started.getComponent().getClassName())) throw new AssertionError(started);
        AlertDetailView detail = Robolectric.buildActivity(AlertDetailView.class, started).setup().get();
        waitFor(() -> text(detail.findViewById(R.id.text_heading)).length() > 0
                && imageRes(detail.findViewById(R.id.imagView)) != R.drawable.loading);
        return detail;
    }

    /** Posts a form to the replacement as the app does, for state a test starts from. */
    protected String api(String route, String... namesAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < namesAndValues.length; i += 2) form.add(namesAndValues[i], namesAndValues[i + 1]);
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + route).post(form.build()).build()).execute()) {
            return reply.body().string();
        }
    }

    protected static int imageRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }
}
