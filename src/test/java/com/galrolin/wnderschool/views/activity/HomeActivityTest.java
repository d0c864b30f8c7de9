/*
 * Tests the signed-in student's home screen against the backend: the dashboard's name, picture,
 * posts, adverts and gallery, the delayed advert popup, the update dialog for an older installed
 * version, each drawer entry and bottom-bar item, and logout. The version and advert replies
 * change nothing on screen at first, so answered reads HomeContentFragment's private fields by
 * reflection to tell when they have arrived.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterViewFlipper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.fragments.AskQueryFragment;
import com.galrolin.wnderschool.views.fragments.ContactUsFragment;
import com.galrolin.wnderschool.views.fragments.FaqFragment;
import com.galrolin.wnderschool.views.fragments.FavouritesFragment;
import com.galrolin.wnderschool.views.fragments.FeedbackFragment;
import com.galrolin.wnderschool.views.fragments.HandHoldingFragment;
import com.galrolin.wnderschool.views.fragments.HomeContentFragment;
import com.galrolin.wnderschool.views.fragments.MyAccountFragment;
import com.galrolin.wnderschool.views.fragments.YouTubeVideoFragment;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

public class HomeActivityTest extends StudentAppTest {

    /** Whether the home content has the answer it keeps in this field: the version and the advert show nothing at once. */
    private boolean answered(HomeContentFragment content, String field) {
        try {
            // The field is read by name, so a renamed field throws NoSuchFieldException here,
            // which is rethrown as an AssertionError.
            Field kept = HomeContentFragment.class.getDeclaredField(field);
            kept.setAccessible(true);
            Object value = kept.get(content);
            // A null or a Float zero counts as not yet answered; any other value counts as
            // answered.
            return value != null && !value.equals(0f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the home content's version and advert answers (the dashboard's came with openHome). */
    private void waitForVersionAndAdvert() {
        HomeContentFragment content = shown(HomeContentFragment.class);
        waitFor(() -> answered(content, "versionNew") && answered(content, "model"));
    }

    @Test
    public void homeShowsStudentDashboardAdvertsAndPopup() {
        // The student has a picture, uploaded as the profile screen does.
        byte[] png = download(site("/img/me.png"));
        // Posts a multipart form straight to the profile-update route for student 1, so that the
        // dashboard then returns a picture URL on the replacement's site.
        call(new Request.Builder().url(server.baseUrl() + "updateprofile").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("stu_portal_id", "1").addFormDataPart("stu_mobile", "9876543210")
                .addFormDataPart("stu_profilepic", "image.jpeg", RequestBody.create(MediaType.parse("image/jpeg"), png))
                .build()).build());

        openHome();
        assertEquals("Welcome! Asha Verma", text(home, R.id.stuName));
        assertTrue(prefs.get(Constants.USER_PIC, "").startsWith(site("/")));
        // The drawable becomes the image loader's rounded drawable only after the picture has been
        // downloaded and shown.
        waitFor(() -> home.stuImg.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        assertEquals("Asha Verma", text(home, R.id.user_name));
        assertEquals("Beating exam stress", text(home, R.id.thur_name));
        assertEquals("Data Scientist", text(home, R.id.monday_title));
        assertEquals(3, ((AdapterViewFlipper) home.findViewById(R.id.view_flipper)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.bottom_gallery)).getAdapter().getItemCount());
        waitForVersionAndAdvert();
        // The popup is absent right after the answers and present after the main looper's clock
        // runs five seconds on, so it is posted with a delay.
        assertNull(shownDialog(R.id.addImage));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(shownDialog(R.id.addImage));
        assertNull("no update: the server's version is the app's", shownDialog(R.id.dialog_txt));
    }

    @Test
    public void updateDialogWhenServerVersionIsNewer() {
        AppController app = AppController.getInstance();
        // A versionName below the server's makes the home content show the update message.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        assertEquals("A new Version is available.Please update application.", messageAfter(this::openHome));
    }

    @Test
    public void drawerAndBottomBarOpenTheirScreens() {
        openHome();
        shadowOf(home).clickMenuItem(android.R.id.home);
        // Robolectric does not draw, so the drawer's slide is stepped here as drawing would.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            home.drawerLayout.computeScroll();
        }
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));

        ListView drawer = home.drawerList;
        List<String> labels = Arrays.asList("MY PROFILE", "ASK QUESTION", "HANDHOLDING", "FAVOURITES", "FAQ'S", "VIDEOS", "FEEDBACK", "CONTACT US");
        List<Class<? extends Fragment>> screens = Arrays.asList(MyAccountFragment.class, AskQueryFragment.class, HandHoldingFragment.class,
                FavouritesFragment.class, FaqFragment.class, YouTubeVideoFragment.class, FeedbackFragment.class, ContactUsFragment.class);
        // Each of the first eight positions replaces the container with a fragment; a row's label
        // and start drawable are checked before it is tapped.
        for (int position = 0; position < screens.size(); position++) {
            TextView row = (TextView) drawer.getAdapter().getView(position, null, drawer);
            assertEquals(labels.get(position), row.getText().toString());
            assertNotNull(row.getCompoundDrawablesRelative()[0]);
            drawerItem(position);
            shown(screens.get(position));
        }
        // Positions 8 and 10 start activities instead: the password screen, and an ACTION_SEND
        // share.
        drawerItem(8);
        assertEquals(ChangePassword.class.getName(), waitForStarted(home).getComponent().getClassName());
        drawerItem(10);
        assertEquals(Intent.ACTION_SEND, waitForStarted(home).getAction());

        // Home comes last, so the container ends on HomeContentFragment again.
        int[] items = {R.id.b_fav, R.id.b_askqst, R.id.b_faq, R.id.b_feedback, R.id.b_home};
        screens = Arrays.asList(FavouritesFragment.class, AskQueryFragment.class, FaqFragment.class, FeedbackFragment.class, HomeContentFragment.class);
        for (int i = 0; i < items.length; i++) {
            bottomBar(items[i]);
            shown(screens.get(i));
        }
    }

    @Test
    public void logoutCallsServerClearsPrefsAndOpensLogin() {
        openHome();
        waitForVersionAndAdvert();
        // Six seconds lets the delayed work posted at start, such as the advert popup, run before
        // the request count is taken, so logout's call is the only new request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        int before = server.requestCount();
        // Position 11 logs out: it starts LoginActivity, empties the stored user id and finishes
        // home. Its server call completes on another thread, so the test waits for exactly one
        // more request.
        drawerItem(11);
        assertEquals(LoginActivity.class.getName(), waitForStarted(home).getComponent().getClassName());
        assertEquals("", prefs.get(Constants.USER_ID, ""));
        assertTrue(home.isFinishing());
        waitFor(() -> server.requestCount() == before + 1);
    }
}
