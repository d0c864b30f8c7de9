package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterViewFlipper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.HomeScreenTest;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.fragments.AskQueryFragment;
import com.galrolin.wnderschool.views.fragments.ContactUsFragment;
import com.galrolin.wnderschool.views.fragments.FavouritesFragment;
import com.galrolin.wnderschool.views.fragments.HomeContentFragment;
import com.galrolin.wnderschool.views.fragments.MyAccountFragment;
import com.galrolin.wnderschool.views.fragments.YouTubeVideoFragment;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class HomeActivityTest extends HomeScreenTest {

    /** The shown dialog holding a view with this id, or null. */
    private static Dialog shownDialogWith(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    @Test
    public void homeShowsStudentDashboardAdvertsAndPopup() throws Exception {
        // The student has a picture, uploaded as the profile screen does.
        OkHttpClient http = new OkHttpClient();
        String host = server.baseUrl().substring(0, server.baseUrl().indexOf("/index.php"));
        byte[] png = http.newCall(new Request.Builder().url(host + "/img/me.png").build()).execute().body().bytes();
        http.newCall(new Request.Builder().url(server.baseUrl() + "updateprofile").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("stu_portal_id", "1").addFormDataPart("stu_mobile", "9876543210")
                .addFormDataPart("stu_profilepic", "image.jpeg", RequestBody.create(MediaType.parse("image/jpeg"), png))
                .build()).build()).execute().close();

        openHome();
        assertEquals("Welcome! Asha Verma", text(home.findViewById(R.id.stuName)));
        assertTrue(prefs.get(Constants.USER_PIC, "").startsWith(host));
        waitFor(() -> home.stuImg.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        assertEquals("Asha Verma", text(home.findViewById(R.id.user_name)));
        assertEquals("Beating exam stress", text(home.findViewById(R.id.thur_name)));
        assertEquals("Data Scientist", text(home.findViewById(R.id.monday_title)));
        assertEquals(3, ((AdapterViewFlipper) home.findViewById(R.id.view_flipper)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.bottom_gallery)).getAdapter().getItemCount());
        assertNull(shownDialogWith(R.id.addImage));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> shownDialogWith(R.id.addImage) != null);
        assertNull("no update: the server's version is the app's", shownDialogWith(R.id.dialog_txt));
    }

    @Test
    public void updateDialogWhenServerVersionIsNewer() {
        AppController app = AppController.getInstance();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        openHome();
        waitFor(() -> shownDialogWith(R.id.dialog_txt) != null);
        assertEquals("A new Version is available.Please update application.", text(shownDialogWith(R.id.dialog_txt).findViewById(R.id.dialog_txt)));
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
        // Hand-holding, FAQs and feedback (2, 4, 6; the bar's FAQ and feedback) are left to their screens' tests.
        Object[][] items = {{0, "MY PROFILE", MyAccountFragment.class}, {1, "ASK QUESTION", AskQueryFragment.class},
                {3, "FAVOURITES", FavouritesFragment.class}, {5, "VIDEOS", YouTubeVideoFragment.class},
                {7, "CONTACT US", ContactUsFragment.class}};
        for (Object[] item : items) {
            int position = (Integer) item[0];
            TextView row = (TextView) drawer.getAdapter().getView(position, null, drawer);
            assertEquals(item[1], row.getText().toString());
            assertNotNull(row.getCompoundDrawablesRelative()[0]);
            drawer.performItemClick(row, position, position);
            assertEquals(item[2], shown().getClass());
        }
        drawer.performItemClick(null, 8, 8);
        assertEquals(ChangePassword.class.getName(), waitForStarted(home).getComponent().getClassName());
        drawer.performItemClick(null, 10, 10);
        assertEquals(Intent.ACTION_SEND, waitForStarted(home).getAction());

        assertEquals(FavouritesFragment.class, bottomBar(R.id.b_fav).getClass());
        assertEquals(AskQueryFragment.class, bottomBar(R.id.b_askqst).getClass());
        assertEquals(HomeContentFragment.class, bottomBar(R.id.b_home).getClass());
    }

    @Test
    public void logoutCallsServerClearsPrefsAndOpensLogin() {
        openHome();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        int before = server.requestCount();
        home.drawerList.performItemClick(null, 11, 11);
        assertEquals(LoginActivity.class.getName(), waitForStarted(home).getComponent().getClassName());
        assertEquals("", prefs.get(Constants.USER_ID, ""));
        assertTrue(home.isFinishing());
        waitFor(() -> server.requestCount() == before + 1);
    }
}
