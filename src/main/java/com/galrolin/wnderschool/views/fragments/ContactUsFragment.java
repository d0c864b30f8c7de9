/*
 * Shows the office contact page: it asks the data manager for contact details, fills in the
 * address, phone, email and hours, and puts a map marker at the office coordinates. Two async
 * results meet here: the contact response arrives in success and the map arrives in onMapReady.
 * Whichever comes second places the marker, because onMapReady waits while Lat is null and
 * fillDetails calls it again once map is set. The hosted MapView needs each fragment lifecycle
 * call passed on to it. Taps on the phone, email and toolbar views dial, compose mail, open a call
 * dialog or switch to another screen.
 */
package com.galrolin.wnderschool.views.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ContactModel.ContactBase;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class ContactUsFragment extends BaseFragment implements ResponseCallback, OnMapReadyCallback {

    /**
     * Fade loop started by animateCallBtn; one instance is shared by the call and email layouts so
     * they blink in step.
     */
    public Animation mAnimation;
    @BindView(R.id.tool_apti_lay)
    LinearLayout aptiTestFragment;
    @BindView(R.id.tool_schol_lay)
    LinearLayout compositionScolFragment;
    @BindView(R.id.tool_alerts_lay)
    LinearLayout alertsFragment;
    @BindView(R.id.tool_contact_lay)
    LinearLayout contactFragment;
    @BindView(R.id.streetName)
    TextView streetName;
    @BindView(R.id.cityName)
    TextView cityName;
    @BindView(R.id.contact_No)
    TextView contactNo;
    @BindView(R.id.contact_email)
    TextView contactEmail;
    @BindView(R.id.workTime)
    TextView workTime;
    @BindView(R.id.day_status)
    TextView dayStatus;
    @BindView(R.id.title_Head)
    TextView title;
    @BindView(R.id.contactImage)
    LinearLayout callImage;
    @BindView(R.id.contactEmail)
    LinearLayout email;
    @BindView(R.id.callView)
    ImageView callView;
    @BindView(R.id.emailView)
    ImageView emailView;
    @BindView(R.id.ctc_lay)
    LinearLayout blinkView;
    @BindView(R.id.tool_video_lay)
    LinearLayout videoLayout;

    /**
     * Last contact response; success sets it before fillDetails or onMapReady read its data.
     */
    ContactBase contactBase;
    Fragment fragment;
    HomeActivity activity;
    /**
     * Office coordinates as strings from the response; Lat stays null until fillDetails runs, and
     * onMapReady uses that null as its signal to wait.
     */
    String Lat, Longi;


    MapView mMapView;
    Bundle bundle;
    /**
     * no1 holds the trimmed phone text shown on the call dialog button; reqString holds the device
     * line built by getDeviceInfo for the email body.
     */
    String type, no1, no2, reqString;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (HomeActivity) getActivity();
    }

    public ContactUsFragment() {

    }

    public static ContactUsFragment newInstance() {
        ContactUsFragment fragment = new ContactUsFragment();
        return fragment;
    }

    /**
     * Set by onMapReady and null until the map is ready; fillDetails checks it before placing the
     * marker.
     */
    private GoogleMap map;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.contact_us_fragment, container, false);
        ButterKnife.bind(this, myView);


        mMapView = myView.findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMapAsync, or the map is
        // not set up.
        mMapView.onCreate(savedInstanceState);
        initView(myView);

        // This fragment is the callback, so onMapReady is called later once the map can be used.
        mMapView.getMapAsync(this);
        // Resumes the map right away as well; onResume passes the call on again at each later
        // resume.
        mMapView.onResume();
        return myView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, so it stops drawing while the fragment is still
        // attached.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView belongs to the view, so it is destroyed along with the view and not in
        // onDestroy.
        mMapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }


    public void initView(View view) {
        title.setText("CONTACT US");
        activity.showProfileonTool();
        // Starts the async contact request with this fragment as callback; the reply comes back in
        // success or failure.
        AppController.getInstance().getDataManager().getContact(this, getActivity());


    }

    @Override
    public <T> void success(T t) {
        // The cast assumes the reply is a ContactBase; a reply of any other type throws
        // ClassCastException.
        contactBase = (ContactBase) t;
        if (contactBase.status && contactBase.data != null) {
            fillDetails();
        } else {
            // Html.fromHtml strips markup from the server message before it is shown, so text
            // wrapped in bold tags appears as plain text.
            common.showMsgOnUI(String.valueOf(Html.fromHtml(contactBase.message)), getActivity());
        }
    }

    /**
     * Ignored: a false result or a failure shows no message.
     */
    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    /**
     * Copies the contact data into the text views, records the phone number and coordinates, and
     * builds the device line for emails; it expects contactBase.data to be non-null, which success
     * checks.
     */
    public void fillDetails() {

        streetName.setText(contactBase.data.street);
        cityName.setText(contactBase.data.city);
        contactNo.setText(contactBase.data.phone);
        // Read back from the view and trimmed, so no1 is the number the call dialog shows; a phone
        // of ' 123 ' becomes '123'.
        no1 = contactNo.getText().toString().trim();
        contactEmail.setText(contactBase.data.email);
        workTime.setText(contactBase.data.mondaySaturday);
        dayStatus.setText(contactBase.data.sunday);

        Lat = contactBase.data.location.lat;
        Longi = contactBase.data.location.lng;
        System.out.println("Value latlong" + Lat + "Lng" + Longi);
        // A map that got ready first places its marker now.
        if (map != null) {
            onMapReady(map);
        }

        // Makes email addresses in the shown text tappable links.
        contactEmail.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        contactEmail.setLinksClickable(true);
        // Fills reqString, which sendEmail reads, so device details reach the email body only
        // after this has run.
        getDeviceInfo();
    }



    /**
     * One handler serves all eleven bound click targets and branches on the view id.
     */
    @OnClick({R.id.tool_apti_lay, R.id.tool_schol_lay, R.id.tool_alerts_lay, R.id.tool_contact_lay,
            R.id.contact_No, R.id.contact_email, R.id.contactImage, R.id.contactEmail,
            R.id.callView, R.id.emailView, R.id.tool_video_lay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_apti_lay:
                fragment = new AptiTestFragment();
                fragmentTransaction(fragment);
                break;
            // Scholarship and alerts open the same AlertsFragment; only the Type argument differs.
            case R.id.tool_schol_lay:
                bundle = new Bundle();
                type = "ScholarShipType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);
                break;
            case R.id.tool_alerts_lay:
                bundle = new Bundle();
                type = "ALertType";
                bundle.putString("Type", type);
                fragment = new AlertsFragment();
                fragment.setArguments(bundle);
                fragmentTransaction(fragment);

                break;
            // Opens a fresh instance of this screen, which requests the contact data again.
            case R.id.tool_contact_lay:
                fragment = new ContactUsFragment();
                fragmentTransaction(fragment);
                break;
            case R.id.contact_No:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent phone1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNo.getText()));
                startActivity(phone1);
                break;
            // The call icon and the call layout show a confirmation dialog instead of dialing at
            // once.
            case R.id.callView:
                showCallDialog();
                break;
            case R.id.contactImage:
                showCallDialog();
                break;
            // All three email views lead to the same compose path.
            case R.id.contactEmail:
                sendEmail();
                break;
            case R.id.contact_email:
                sendEmail();
                break;
            case R.id.emailView:
                sendEmail();
                break;
            case R.id.tool_video_lay:
                fragment = new YouTubeVideoFragment();
                fragmentTransaction(fragment);
                break;
            default:
                break;
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The marker waits for the office location; fillDetails places it if it comes later.
        if (Lat == null) {
            return;
        }
        // Add a marker at the office location and move the camera
        LatLng officeLocation = new LatLng(Double.parseDouble(Lat), Double.parseDouble(Longi));
        // The marker's title is the city and its snippet is the street, both from the same
        // response.
        map.addMarker(new MarkerOptions().position(officeLocation).title(contactBase.data.city)
                .snippet(contactBase.data.street));
        // Zoom 12 frames the area around the office, and animateCamera moves there smoothly rather
        // than jumping.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(officeLocation).zoom(12).build();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Builds one string: manufacturer and model run together, then the word Device on its own
     * line, then the release number and the name of the VERSION_CODES public field at the index
     * equal to SDK_INT.
     */
    public void getDeviceInfo() {
        reqString = Build.MANUFACTURER
                + Build.MODEL + "\nDevice\n" + Build.VERSION.RELEASE
                + " " + Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT].getName();

    }


    /**
     * Opens a chooser of email apps addressed to the shown contact email, with a fixed subject and
     * a body that ends with the device line.
     */
    protected void sendEmail() {
        Log.i("Send email", "");
        String[] TO = {contactEmail.getText().toString()};
        String blankLines = "\n\n\n\n\n\n\n\n\n";

        // ACTION_SENDTO with a bare mailto: URI lets only email apps answer, while the recipient
        // goes in EXTRA_EMAIL as a one-element array.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "\nContact To WonderSkool");
        // The body starts with fourteen newlines, nine from blankLines and five more, which leaves
        // room to type above the device details.
        emailIntent.putExtra(Intent.EXTRA_TEXT, blankLines + "\n\n\n\n\n" + "Device Info:\n" + reqString);

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a confirm-to-call dialog sized to 80% of the screen width; its first button shows no1
     * and dials, and the other button closes the dialog.
     */
    private void showCallDialog() {
        final Dialog popuplayout = new Dialog(getActivity());
        popuplayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popuplayout.setContentView(R.layout.call_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        popuplayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button btnCall1 = popuplayout.findViewById(R.id.call1);
        Button btnCancel = popuplayout.findViewById(R.id.cancel);

        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // The window attributes are changed after show, once the window exists; copyFrom keeps
        // every other attribute as it was.
        popuplayout.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(popuplayout.getWindow().getAttributes());
        // Keeps 80% of the display width; 1080 px gives 1080 - 216 = 864 px.
        lp.width = (int) (width - (width * 0.2));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        popuplayout.getWindow().setAttributes(lp);
        btnCall1.setText(no1);
        btnCall1.setOnClickListener( v-> {
            popuplayout.cancel();
            // Dials the text in contactNo, which is the same number as no1 before trimming.
            Intent phone1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNo.getText()));
            startActivity(phone1);
        });
        btnCancel.setOnClickListener( v -> popuplayout.cancel());
    }

    /**
     * Makes the call and email layouts blink without end: alpha goes from 1 to 0 in 900 ms and
     * then back, so one full blink takes 1800 ms.
     */
    public void animateCallBtn() {

        mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(900);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        callImage.startAnimation(mAnimation);
        email.startAnimation(mAnimation);
    }
}
