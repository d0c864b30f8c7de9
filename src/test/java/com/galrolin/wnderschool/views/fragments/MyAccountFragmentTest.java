package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;
import com.galrolin.wnderschool.views.common.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class MyAccountFragmentTest extends StudentScreenTest {
    private View view;

    private void openAccount() {
        drawerItem(0);
        view = shown(MyAccountFragment.class).getView();
        waitFor(() -> text(view, R.id.name).equals("Asha Verma"));
    }

    /** Saves, confirms the dialog and returns the message the screen shows. */
    private String save() {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(view, R.id.saveChanges);
        assertEquals("Do you want to save the changes?", dialogText(before));
        int toasts = ShadowToast.shownToastCount();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String profilePic() {
        String profile = api("profile?stu_portal_id=1");
        int start = profile.indexOf("\"stu_profilepic\":\"") + 18;
        return profile.substring(start, profile.indexOf('"', start));
    }

    @Test
    public void profileShowsAndTheMobileIsUpdatedWithoutAPhoto() {
        logInAndOpenHome("asha@example.com", "secret123");
        openAccount();
        assertEquals("asha@example.com", text(view, R.id.email));
        assertEquals("12th", text(view, R.id.clas));
        assertEquals("Medical", text(view, R.id.stream));
        assertEquals("9876543210", text(view, R.id.conatct));
        assertEquals("2", text(view, R.id.total_query));
        assertEquals("1", text(view, R.id.pending_query));
        assertEquals("0", text(view, R.id.fav_marked));

        click(view, R.id.edit_contact);
        EditText mobile = view.findViewById(R.id.conatct);
        mobile.setText("98765");
        click(view, R.id.edit_done);
        assertEquals("Enter your valid contact number", waitForToast());
        mobile.setText("9000000001");
        click(view, R.id.edit_done);
        assertEquals(View.VISIBLE, view.findViewById(R.id.saveChanges).getVisibility());

        assertEquals("Profile updated successfully.", save());
        assertEquals(View.GONE, view.findViewById(R.id.saveChanges).getVisibility());
        assertTrue(api("profile?stu_portal_id=1").contains("\"stu_mobile\":\"9000000001\""));
        assertEquals("", profilePic());
    }

    @Test
    public void photosFromTheGalleryAndTheCameraAreSentAndShown() throws Exception {
        logInAndOpenHome("asha@example.com", "secret123");
        openAccount();
        byte[] gallery = read(Constants.BaseUrl.replace("/index.php/api/", "/img/gallery-photo.png"));
        byte[] camera = read(Constants.BaseUrl.replace("/index.php/api/", "/img/camera-photo.png"));

        click(view, R.id.upload_profile);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(gallery));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("Profile updated successfully.", save());
        String galleryPic = profilePic();
        assertTrue(galleryPic.contains("/uploads/") && read(galleryPic).length > 0);

        // As on a device, the public Download folder lies in external storage, where FileProvider looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        click(view, R.id.upload_profile);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(home.getString(R.string.file_provider_authority), output.getAuthority());
        // The camera writes its picture to the file behind that URI.
        Files.write(Environment.getExternalStoragePublicDirectory("Download").toPath()
                .resolve("WonderSkool").resolve(output.getLastPathSegment()), camera);
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("Profile updated successfully.", save());
        String shownPic = profilePic();
        assertTrue(!shownPic.equals(galleryPic) && read(shownPic).length > 0);

        openAccount();
        waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(shownPic)));
    }
}
