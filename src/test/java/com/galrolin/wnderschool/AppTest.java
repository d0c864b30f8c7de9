package com.galrolin.wnderschool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.search_state_city_dialog.StateCitySearchableDialog;
import com.galrolin.wnderschool.views.activity.LoginActivity;
import com.galrolin.wnderschool.views.common.Constants;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the job tests: the app (AppController from the manifest) talks to a fresh backend
 * replacement on this machine, and the helpers wait for its answers on the main looper.
 * A helper's "in" is an activity, a dialog, a fragment or a view, holding the view with the id.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        Constants.BaseUrl = server.baseUrl();
        AppController app = AppController.getInstance();
        // A device has an id, and an installed app is signed and was allowed what it asks for.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity as Android does (with the intent, if given) and returns it. */
    protected static <A extends Activity> A open(Class<A> type, Intent... intent) {
        return Robolectric.buildActivity(type, intent.length == 0 ? null : intent[0]).setup().get();
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the activity to start one of this type, and starts that one. */
    protected static <A extends Activity> A openStarted(Activity from, Class<A> type) {
        Intent started = waitForStarted(from);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return open(type, started);
    }

    /** Types the email and password into the login screen and taps log in. */
    protected static LoginActivity logIn(LoginActivity login, String email, String password) {
        type(login, R.id.login_email, email);
        type(login, R.id.login_pwd, password);
        click(login, R.id.login_btn);
        return login;
    }

    /** Waits for a toast and returns its text. */
    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the snackbar the activity shows, or null. */
    protected static String snackbarText(Activity activity) {
        idle();
        View view = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(Object in, int id) {
        return (V) (in instanceof Activity ? ((Activity) in).findViewById(id) : in instanceof Dialog ? ((Dialog) in).findViewById(id)
                : in instanceof Fragment ? ((Fragment) in).requireView().findViewById(id) : ((View) in).findViewById(id));
    }

    /** Clicks, as a tap does, then lets the main looper run (a bound view takes the next click only then). */
    protected static void click(Object in, int id) {
        find(in, id).performClick();
        idle();
    }

    protected static void type(Object in, int id, String text) {
        ((TextView) find(in, id)).setText(text);
    }

    protected static String text(Object in, int id) {
        return ((TextView) find(in, id)).getText().toString();
    }

    /** The drawable resource an image view shows. */
    protected static int imageRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Opens a picker field (a popup list, or the state and city search dialog) and picks the entry showing this label. */
    protected static void pick(Object in, int field, String label) {
        click(in, field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog instanceof StateCitySearchableDialog && dialog.isShowing()
                ? first(dialog.getWindow().getDecorView(), ListView.class)
                : (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.contentEquals(first(list.getAdapter().getView(i, null, list), TextView.class).getText())) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no entry " + label);
    }

    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The last dialog shown that still shows and holds the view id, or null. */
    protected static Dialog shownDialog(int id) {
        idle();
        return shownDialog(id, 0);
    }

    private static Dialog shownDialog(int id, int from) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= from; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** Does the action, then waits for a dialog that it shows holding the view id, and returns that dialog. */
    protected static Dialog dialogAfter(Runnable action, int id) {
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        Dialog[] shown = new Dialog[1];
        waitFor(() -> (shown[0] = shownDialog(id, before)) != null);
        return shown[0];
    }

    /** Does the action and returns the text of the message dialog that it shows. */
    protected static String messageAfter(Runnable action) {
        return text(dialogAfter(action, R.id.dialog_txt), R.id.dialog_txt);
    }

    /** The list's rows, laid out in full as a tall screen would show them, in adapter order. */
    protected static List<View> rows(RecyclerView list) {
        idle();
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
        for (View row : rows(list)) texts.add(text(row, id));
        return texts;
    }

    /** The row whose view with this id shows this text. */
    protected static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) if (text(row, id).equals(text)) return row;
        throw new AssertionError("no row " + text);
    }

    /** An address on the replacement's own site (its images and pages), e.g. "/img/me.png". */
    protected static String site(String path) {
        return Constants.BaseUrl.replace("/index.php/api/", path);
    }

    /** What the replacement answers to the route (with its query): a GET or, given names and values, a form POST. */
    protected static String api(String route, String... namesAndValues) {
        Request.Builder request = new Request.Builder().url(Constants.BaseUrl + route);
        if (namesAndValues.length > 0) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < namesAndValues.length; i += 2) form.add(namesAndValues[i], namesAndValues[i + 1]);
            request.post(form.build());
        }
        return new String(call(request.build()), StandardCharsets.UTF_8);
    }

    protected static byte[] download(String url) {
        return call(new Request.Builder().url(url).build());
    }

    protected static byte[] call(Request request) {
        try (Response reply = HTTP.newCall(request).execute()) {
            return reply.body().bytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
