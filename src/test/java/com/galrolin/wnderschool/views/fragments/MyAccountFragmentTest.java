/*
 * Tests the account screen for student 1: the profile values shown, editing the mobile number with
 * its validation, and replacing the photo from the gallery or the camera. Each change passes
 * through save, which confirms the dialog and returns the next toast; results are read back from
 * the profile endpoint. The photo tests drive the permission request, the source dialog (yes for
 * camera, no for gallery) and the activity results by hand with Robolectric shadows. They then
 * check that the server holds a JPEG and that the image loader cached the new URL.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;

public class MyAccountFragmentTest extends StudentAppTest {
    private MyAccountFragment account;

    private void openAccount() {
        drawerItem(0);
        account = shown(MyAccountFragment.class);
        // Waiting for the name lets later reads see loaded fields; the last test calls this again
        // to reload the screen after a save.
        waitFor(() -> text(account, R.id.name).equals("Asha Verma"));
    }

    /** Saves, confirms the dialog and returns the message the screen shows. */
    private String save() {
        assertEquals("Do you want to save the changes?", messageAfter(() -> click(account, R.id.saveChanges)));
        // The toast count is taken before the yes click, so the wait ends only on a new toast:
        // with 3 already shown it waits for the 4th.
        int toasts = ShadowToast.shownToastCount();
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String profilePic() {
        String profile = api("profile?stu_portal_id=1");
        // 18 is the length of the quoted key with its colon and opening quote, so start points at
        // the value's first character. The value runs to the next quote; an empty value gives ""
        // because that quote sits at start. The profile must contain this key.
        int start = profile.indexOf("\"stu_profilepic\":\"") + 18;
        return profile.substring(start, profile.indexOf('"', start));
    }

    /** The uploaded picture is a JPEG from its first byte. */
    private static boolean isJpeg(String url) {
        byte[] picture = download(url);
        // The length check needs at least three bytes. & 0xFF turns each signed byte into 0 to
        // 255; without it, (byte) 0xFF is -1 and would never equal 0xFF.
        return picture.length > 2 && (picture[0] & 0xFF) == 0xFF && (picture[1] & 0xFF) == 0xD8;
    }

    @Test
    public void profileShowsAndTheMobileIsUpdatedWithoutAPhoto() {
        openHome();
        openAccount();
        assertEquals("asha@example.com", text(account, R.id.email));
        assertEquals("12th", text(account, R.id.clas));
        assertEquals("Medical", text(account, R.id.stream));
        assertEquals("9876543210", text(account, R.id.conatct));
        assertEquals("2", text(account, R.id.total_query));
        assertEquals("1", text(account, R.id.pending_query));
        assertEquals("0", text(account, R.id.fav_marked));

        click(account, R.id.edit_contact);
        // Five digits are refused with a toast; the ten-digit number then brings up saveChanges.
        type(account, R.id.conatct, "98765");
        click(account, R.id.edit_done);
        assertEquals("Enter your valid contact number", waitForToast());
        type(account, R.id.conatct, "9000000001");
        click(account, R.id.edit_done);
        assertEquals(View.VISIBLE, find(account, R.id.saveChanges).getVisibility());
        assertEquals("Profile updated successfully.", save());
        assertEquals(View.GONE, find(account, R.id.saveChanges).getVisibility());
        assertTrue(api("profile?stu_portal_id=1").contains("\"stu_mobile\":\"9000000001\""));
        // No photo was sent, so the stored picture URL stays empty.
        assertEquals("", profilePic());
    }

    @Test
    public void refusedCameraOpensNoPhotoSources() {
        // The camera is denied before home opens, so the first request already meets a refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        openHome();
        openAccount();
        click(account, R.id.upload_profile);
        // The request's code and permission order are echoed back in the result; the grant array
        // follows that order.
        PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // The camera is refused and storage allowed: no image sources, the permissions are asked again.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertNull(shownDialog(R.id.btn_yes));
        // A different request object shows the permissions were asked again.
        assertNotSame(asked, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void photosFromTheGalleryAndTheCameraAreSentAndShown() throws Exception {
        openHome();
        openAccount();
        // Both sources are PNG files, yet each stored upload must read as JPEG.
        byte[] gallery = download(site("/img/gallery-photo.png"));
        byte[] camera = download(site("/img/camera-photo.png"));
        click(account, R.id.upload_profile);
        // No picks the gallery, which starts a GET_CONTENT request for a result.
        click(ShadowDialog.getLatestDialog(), R.id.btn_no);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves the gallery bytes for the picked URI, so the screen can open
        // it.
        shadowOf(home.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(gallery));
        // The picked image comes back as the data URI of the result intent.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("Profile updated successfully.", save());
        String galleryPic = profilePic();
        assertTrue(galleryPic.contains("/uploads/") && isJpeg(galleryPic));

        // As on a device, the public Download folder lies in external storage, where FileProvider looks.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        click(account, R.id.upload_profile);
        // Yes picks the camera, which starts an image capture with an output URI.
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        Intent capture = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI must come from the app's FileProvider authority.
        assertEquals(home.getString(R.string.file_provider_authority), output.getAuthority());
        // The camera writes its picture to the file behind that URI.
        Files.write(Environment.getExternalStoragePublicDirectory("Download").toPath()
                .resolve("WonderSkool").resolve(output.getLastPathSegment()), camera);
        // The result carries no data; the picture is read from the file named in EXTRA_OUTPUT and
        // written above.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals("Profile updated successfully.", save());
        String shownPic = profilePic();
        // A new URL, different from the gallery's, shows the camera photo replaced it.
        assertTrue(!shownPic.equals(galleryPic) && isJpeg(shownPic));
        openAccount();
        // Loader cache keys begin with the image URL, so startsWith matches whatever follows it.
        waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(shownPic)));
    }
}
