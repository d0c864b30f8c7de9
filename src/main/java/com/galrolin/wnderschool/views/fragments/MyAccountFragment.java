/*
 * Shows the signed-in student's account screen and lets them change their contact number and
 * profile picture. On view creation it binds the views, puts the contact field in read-only mode
 * and asks the data manager for the profile, passing itself as the ResponseCallback. success()
 * then either fills the rows, hiding any that come back empty, or reports the result of an update.
 * Editing the number, or taking or picking a photo, stores changes in profileData and reveals the
 * Save button. Save opens a confirmation dialog whose positive button sends profileData to the
 * data manager. The camera and gallery flows need three runtime permissions first and return
 * through onActivityResult, matched by request code, and the toolbar rows replace this screen with
 * other fragments.
 */
package com.galrolin.wnderschool.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ProfileModel.ProfileBase;
import com.galrolin.wnderschool.model.UpdateProfileModel.UpdateProfileBase;
import com.galrolin.wnderschool.model.UpdateProfileModel.UpdateProfileData;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class MyAccountFragment extends BaseFragment implements ResponseCallback {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * two values must stay distinct.
     */
    private final int PICK_FROM_CAMERA = 1;
    private final int SELECT_PICTURE = 2;
    /**
     * Handed to getOutputMediaFileUri when the camera output location is built.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * Set just before the camera is launched, because the captured image is written to this URI
     * through EXTRA_OUTPUT; the camera branch of onActivityResult reads it back instead of the
     * result intent.
     */
    public Uri fileUri;
    private Uri selectedImage;
    private boolean permissionGranted;
    private int PERMISSION_ALL = 1;
    /**
     * All three must be granted before the image dialog opens; onRequestPermissionsResult only
     * acts when exactly three results come back.
     */
    private String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,

    };
    public String isContactChanged = "";
    ProfileBase profileBase;
    HomeActivity activity;
    /**
     * Collects the pending changes: image path and URI from onActivityResult, then the id and
     * mobile number in updateProfile. initView replaces it with a new instance, so changes not yet
     * saved are lost when the view is rebuilt.
     */
    UpdateProfileData profileData;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;

    @BindView(R.id.name)
    TextView userName;
    @BindView(R.id.email)
    TextView userEmail;
    @BindView(R.id.conatct)
    EditText contact;


    @BindView(R.id.clas)
    TextView stuClass;
    @BindView(R.id.stream)
    TextView stream;


    @BindView(R.id.email_lay)
    RelativeLayout emailLayout;
    @BindView(R.id.contact_lay)
    RelativeLayout contactLay;
    @BindView(R.id.class_lay)
    RelativeLayout classLay;
    @BindView(R.id.stream_lay)
    RelativeLayout streamLay;
    @BindView(R.id.fav_lay)
    RelativeLayout favLay;

    @BindView(R.id.edit_contact)
    ImageView EditContact;
    @BindView(R.id.edit_done)
    ImageView EditDone;

    @BindView(R.id.upload_profile)
    ImageView uploadImage;
    @BindView(R.id.stu_image)
    ImageView stuImage;


    @BindView(R.id.fav_marked)
    TextView favMarked;

    @BindView(R.id.total_query)
    TextView totalQueries;
    @BindView(R.id.pending_query)
    TextView pendingQueries;

    @BindView(R.id.total_querylay)
    RelativeLayout totalQueryLay;
    @BindView(R.id.pending_querylay)
    RelativeLayout pendingQueryLay;

    @BindView(R.id.saveChanges)
    Button SaveChange;
    @BindView(R.id.title_Head)
    TextView toolbarTitle;

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.tool_video_lay)
    LinearLayout videoLayout;


    /**
     * Written by the alerts and scholarship cases and also passed to the save dialog, so that
     * dialog receives whichever value was set last, or null if neither row was tapped.
     */
    String type;
    Bundle bundle;
    String message;
    Fragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails with ClassCastException unless the host is a HomeActivity, and initView
        // depends on it to call showProfileonTool.
        activity = (HomeActivity) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View myView = inflater.inflate(R.layout.my_account_fragment, container, false);
        // Binding must come before initView, because initView writes to the bound view fields.
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    /**
     * Resets the screen to read-only: the pencil icon is shown and the tick and Save are hidden.
     * It then starts the profile request, which answers later through success().
     */
    public void initView(View view) {
        toolbarTitle.setText("MY ACCOUNT");
        activity.showProfileonTool();
        contact.setEnabled(false);
        EditContact.setVisibility(View.VISIBLE);
        EditDone.setVisibility(View.GONE);
        SaveChange.setVisibility(View.GONE);
        profileData = new UpdateProfileData();
        // Passing this makes the profile response arrive in success() as a ProfileBase.
        AppController.getInstance().getDataManager().getProfileDetail(MyAccountFragment.this, getActivity());

    }

    @OnClick({R.id.edit_done, R.id.upload_profile, R.id.edit_contact, R.id.tool_apti_lay, R.id.tool_schol_lay,
            R.id.tool_alerts_lay, R.id.tool_contact_lay, R.id.saveChanges,R.id.tool_video_lay
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upload_profile:
                // If every permission is already held, the chooser opens at once; otherwise the
                // dialog opens later from onRequestPermissionsResult once all three are granted.
                if (hasPermissions(getActivity(), PERMISSIONS)) {
                    showImageAlertDialog();
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, getActivity());
                }
                break;

            case R.id.edit_contact:
                // The old number is cleared so the user types a full replacement; the hint shows
                // while the field is empty.
                contact.setText("");
                contact.setEnabled(true);
                contact.setVisibility(View.VISIBLE);
                contact.setHint("Edit mobile no");
                EditContact.setVisibility(View.GONE);
                EditDone.setVisibility(View.VISIBLE);
                break;

            case R.id.edit_done:
                // Checks length only: "98765" (5 characters) is rejected with a message, while
                // "9876543210" (10) is accepted.
                if (!contact.getText().toString().isEmpty() && contact.getText().toString().length() >= 10) {
                    contact.setEnabled(false);
                    EditContact.setVisibility(View.VISIBLE);
                    EditDone.setVisibility(View.GONE);
                    // Save appears only after a number passes the check, and the scroll to the
                    // bottom brings it into view.
                    SaveChange.setVisibility(View.VISIBLE);
                    scroll.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    common.showMsgOnUI("Enter your valid contact number", getActivity());
                }


                break;

            case R.id.tool_apti_lay:

                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);

                break;

            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);

                break;

            case R.id.tool_alerts_lay:

                bundle = new Bundle();
                // AlertsFragment serves both the alerts row and the scholarship row; the "Type"
                // argument tells it which list to show.
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);


                break;

            case R.id.tool_schol_lay:

                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);


                break;

            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;

            case R.id.saveChanges:


                // The check runs again here because Save can also appear after an image pick, when
                // the field still holds the loaded number, which must also be at least 10
                // characters.
                if (!contact.getText().toString().isEmpty() && contact.getText().toString().length() >= 10) {
                    showSaveImageDialog();
                } else {
                    common.showMsgOnUI("Enter your valid contact number", getActivity());
                }


                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // every result in the list must be a grant
        if (requestCode == PERMISSION_ALL && grantResults.length == 3) {

            permissionGranted = true;
            // Folds the results with AND, so {GRANTED, GRANTED, DENIED} gives false. Any denial
            // issues the same request again.
            for (int i = 0; i < grantResults.length; i++)
                permissionGranted &= (grantResults[i] == PackageManager.PERMISSION_GRANTED);

            if (permissionGranted) {
                showImageAlertDialog();
            } else {
                requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, getActivity());
            }
        }
    }

    @Override
    public <T> void success(T response) {

        if (response instanceof ProfileBase) {
            profileBase = ((ProfileBase) response);
            // The rows are filled only when status is true and data is present; otherwise the
            // screen stays as initView left it.
            if (profileBase.status && profileBase.data != null) {
                addProfileDetails();
            }
        }

        if (response instanceof UpdateProfileBase) {
            UpdateProfileBase profileBaseResp = (UpdateProfileBase) response;
            if (profileBaseResp.status) {
                // On success the field is locked and Save is hidden again. The server message is
                // shown whether the update succeeded or not.
                contact.setEnabled(false);
                common.showMsgOnUI(profileBaseResp.message, getActivity());
                SaveChange.setVisibility(View.GONE);
            } else {
                common.showMsgOnUI(profileBaseResp.message, getActivity());
            }
        }
    }


    @Override
    public <T> void onFalse(T response) {

    }

    @Override
    public void failure(Throwable throwable) {

    }

    /**
     * Each value is written first and its text length read back afterwards; a row whose text ends
     * up empty is hidden. Nothing here makes a row visible again once it has been hidden.
     */
    public void addProfileDetails() {
        userName.setText(profileBase.data.stuName);
        userEmail.setText(profileBase.data.stuEmail);
        if (userEmail.length() == 0) {
            emailLayout.setVisibility(View.GONE);
        }

        contact.setText(profileBase.data.stuMobile);
        stuClass.setText(profileBase.data.stuClass.className);

        if (stuClass.length() == 0) {
            classLay.setVisibility(View.GONE);
        }

        // A null stream shows as empty, so the row is hidden.
        stream.setText(profileBase.data.stuStream == null ? "" : String.valueOf(profileBase.data.stuStream));
        if (stream.length() == 0) {
            streamLay.setVisibility(View.GONE);
        }

        favMarked.setText(profileBase.data.favMarked);
        if (favMarked.length() == 0) {
            favLay.setVisibility(View.GONE);
        }

        totalQueries.setText(profileBase.data.totalQueries);
        if (totalQueries.length() == 0) {
            totalQueryLay.setVisibility(View.GONE);
        }

        pendingQueries.setText(profileBase.data.pendingQueries);
        if (pendingQueries.length() == 0) {
            pendingQueryLay.setVisibility(View.GONE);
        }

        if (profileBase.data.stuProfilepic.equals("")) {
            imageLoader.displayImage(profileBase.data.stuProfilepic, stuImage, roundProfilePic());

        } else {
            imageLoader.displayImage(profileBase.data.stuProfilepic, stuImage, roundProfilePic());

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery activity returns here and changes no state, so Save keeps
        // whatever visibility it had.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PICK_FROM_CAMERA:
                try {
                    // The result intent is not read; the image is at the URI prepared when the
                    // camera was launched.
                    selectedImage = fileUri;
                    picturePath = selectedImage.getPath();
                    imageLoader.displayImage(String.valueOf(selectedImage), stuImage, roundProfilePic());
                    profileData.imagePath = picturePath;
                    profileData.imageUri = selectedImage;

                    if (profileData.imageUri == null && profileData.imagePath == null) {
                        SaveChange.setVisibility(View.GONE);
                    } else {
                        SaveChange.setVisibility(View.VISIBLE);
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case SELECT_PICTURE:
                try {
                    // The gallery returns the chosen image's URI in the result intent.
                    selectedImage = data.getData();
                    // If no URI came back, picturePath keeps its earlier value, and that value is
                    // still copied into profileData below.
                    if (selectedImage != null) {
                        picturePath = selectedImage.getPath();
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                    imageLoader.displayImage(String.valueOf(selectedImage), stuImage, roundProfilePic());
                    profileData.imagePath = picturePath;
                    profileData.imageUri = selectedImage;

                    // Save is hidden only when both the URI and the path are null; either one
                    // alone is enough to show it.
                    if (profileData.imageUri == null && profileData.imagePath == null) {
                        SaveChange.setVisibility(View.GONE);
                    } else {
                        SaveChange.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }

    }


    @SuppressLint("InflateParams")
    public void showImageAlertDialog() {

        LayoutInflater inflater = (LayoutInflater) (getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View layout = null;
        if (inflater != null) {

            layout = inflater.inflate(R.layout.select_image_dialog, null);
        }

        final AlertDialog alertDialog = new Common().showAlertDialog(getActivity(), "", "", "", new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The URI is created and stored in the field before the activity starts, so
                // onActivityResult can find the photo afterwards.
                fileUri = new Common().getOutputMediaFileUri(MEDIA_TYPE_IMAGE, getActivity());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(cameraIntent, PICK_FROM_CAMERA);
            }

            @Override
            public void negativeBtnPressed() {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(photoPickerIntent, SELECT_PICTURE);
            }
        }, layout);

        alertDialog.show();

    }

    /**
     * Asks for confirmation before sending anything. The negative button does nothing, so
     * profileData and the Save button stay as they are for another try.
     */
    public void showSaveImageDialog() {

        String message = "Do you want to save the changes?";
        final AlertDialog alertDialog = new Common().paymentAlertDialog(getActivity(), message, type, new AlertDialogListener() {
            @Override
            public void positiveBtnPressed() {
                updateProfile();
            }

            @Override
            public void negativeBtnPressed() {

            }
        });
        alertDialog.show();
    }


    /**
     * Adds the stored user id (the "" default if none is saved) and the current field text to
     * profileData; any image fields were already set by onActivityResult. The reply arrives in
     * success() as an UpdateProfileBase.
     */
    public void updateProfile() {
        profileData.stu_portal_id = sharedPrefsHelper.get(Constants.USER_ID, "");
        profileData.stu_mobile = contact.getText().toString();
        System.out.println("id" + "-----------" + profileData.stu_portal_id + "mobile" + profileData.stu_mobile + "imagePath" + profileData.imagePath + "ImageUri" + profileData.imageUri);
        AppController.getInstance().getDataManager().updateProfileData(profileData, MyAccountFragment.this, getActivity());

    }

    /**
     * Builds image options that cache on disk and in memory and draw the bitmap with rounded
     * corners of radius 100.
     */
    private DisplayImageOptions imgProfilePic() {
        return new DisplayImageOptions.Builder().cacheOnDisk(true)
                .cacheInMemory(true).displayer(new RoundedBitmapDisplayer(100))
                .build();
    }


}
