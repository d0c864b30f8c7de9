/*
 * Signs a student in, either with the email and password typed on this screen or through Facebook,
 * and hands the credentials or the Facebook access token to LoginPresenter, whose answers come
 * back through updateViews. Both sign-in buttons first check four runtime permissions. When any is
 * missing, they request them and record the pending action in type, so onRequestPermissionsResult
 * can resume it. On a successful answer the student's profile is written to shared preferences and
 * the screen is replaced by HomeActivity, or by SignUpAfterFbLogin for a Facebook account whose
 * profile is incomplete. Facebook results arrive only because onActivityResult forwards them to
 * mCallbackManager.
 */
package com.galrolin.wnderschool.views.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.FBModel.FbLoginBase;
import com.galrolin.wnderschool.model.GoogleLoginModel.GLoginBase;
import com.galrolin.wnderschool.model.LoginModel.LoginBase;
import com.galrolin.wnderschool.presenter.LoginPresenter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.FirebaseApp;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LoginActivity extends BaseActivity implements UpdateUiViews{
    @BindView(R.id.sign_up)
    TextView signUpView;
    @BindView(R.id.fb)
    Button fb;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_fb_btn)
    LoginButton fbLoginBtn;
    @BindView(R.id.login_email)
    EditText userNameEdittxt;
    @BindView(R.id.login_pwd)
    EditText password;
    @BindView(R.id.forget_pwd)
    TextView forgot_click;
    GoogleApiClient mGoogleApiClient;
    private LoginPresenter presenter;
    private final static int RC_SIGN_IN = 7;

    /**
     * token holds the access token from the most recent successful Facebook login, and this token
     * is what the presenter receives.
     */
    String fbName, fbEmail, token;
    // ***** facebook Integration
    private CallbackManager mCallbackManager;
    /**
     * Names the action waiting on permissions, "login" or "fblogin", set by onClick and compared
     * in onRequestPermissionsResult; a successful email login sets it to "simpleLogin", which
     * matches neither.
     */
    String type = "";
    String emailType = "";

    private boolean permissionGranted;
    /**
     * Request code for the permission dialog; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    private int PERMISSION_ALL = 1;
    private int cnfrmPinVisisble = 1;
    /**
     * The four permissions checked before either login; the length test in
     * onRequestPermissionsResult counts on this list having exactly four entries.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Facebook SDK is initialised before super.onCreate and before the CallbackManager and
        // LoginButton are used below.
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        super.onCreate(savedInstanceState);
        // Created before iniitView, because fbLogin registers its callback with this manager and
        // onActivityResult forwards results to it.
        mCallbackManager = CallbackManager.Factory.create();
        setContentView(R.layout.activity_login);
        // Binding has to follow setContentView; the @BindView fields stay null until this call.
        ButterKnife.bind(this);
        FirebaseApp.initializeApp(this);
        printHashKey();
        // The presenter takes this activity as its view and reports back through updateViews.
        presenter = new LoginPresenter(this);
        iniitView();
    }

    /**
     * Installs the emoji filter on both fields, prefills the email when the activity was started
     * with a login_type extra, and then registers the Facebook callback.
     */
    public void iniitView() {
        userNameEdittxt.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        password.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        // When the starting screen passes a login_type, its email extra fills the email field and
        // the password field shows the cursor, so only the password remains to be typed.
        if (getIntent().getStringExtra("login_type") != null) {
            emailType = getIntent().getStringExtra("login_type");
            String emailOfUser = getIntent().getStringExtra("email");
            userNameEdittxt.setCursorVisible(false);
            password.setCursorVisible(true);
            userNameEdittxt.setText(emailOfUser);
        } else {
            userNameEdittxt.setCursorVisible(true);
        }
        fbLogin();

    }

    /**
     * Asks Facebook for the email permission and routes the login outcome to the presenter; the
     * callback fires only after onActivityResult hands the result to mCallbackManager.
     */
    public void fbLogin() {
        fbLoginBtn.setReadPermissions("email");

        fbLoginBtn.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                fbLoginBtn.setReadPermissions("email");

                String userId = loginResult.getAccessToken().getUserId();

                Profile profile = Profile.getCurrentProfile();

                // Only the access token is sent on; the server's answer comes back as an
                // FbLoginBase in updateViews.
                token = loginResult.getAccessToken().getToken();

                presenter.submitFbDetail(token);
            }

            // A cancelled Facebook login does nothing and leaves the screen as it was.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                common.showMsgOnUI(error.getMessage(), LoginActivity.this);
            }
        });
    }


    /**
     * Both login buttons run only when all four permissions are granted; otherwise they request
     * them, and the stored type resumes the same action once the user answers.
     */
    @OnClick({R.id.login_btn, R.id.forget_pwd, R.id.fb, R.id.sign_up})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                type = "login";
                if (hasPermissions(this, PERMISSIONS)) {
                    getUserLogin();
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
                break;
            case R.id.forget_pwd:
                presenter.navigateToForgostPwdScreen(this);
                break;
            case R.id.fb:
                type = "fblogin";
                if (hasPermissions(this, PERMISSIONS)) {
                    // The layout's fb button forwards its click to the SDK LoginButton, which
                    // starts the Facebook login whose callback fbLogin registered.
                    fbLoginBtn.performClick();
                } else {
                    requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                }
                break;
            case R.id.sign_up:
                presenter.navigateToSignUpScreen(this);
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result of the Facebook login screen to the SDK; without this the
        // FacebookCallback in fbLogin is never called.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public <T> void updateViews(T model) {
        // Each branch tests for its own model type; a failed response shows the server's message
        // and keeps the user on this screen.
        if (model instanceof LoginBase) {
            LoginBase loginModel = (LoginBase) model;

            if (loginModel.status && loginModel.data != null) {
                type = "simpleLogin";
               sharedPrefsHelper.put(Constants.USER_ID, loginModel.data.stuPortalId);
                sharedPrefsHelper.put(Constants.USER_NAME, loginModel.data.stuName);
                sharedPrefsHelper.put(Constants.STUDENT_EMAIL, loginModel.data.stuEmail);
                sharedPrefsHelper.put(Constants.STUDENT_STATE, loginModel.data.stateName);
                sharedPrefsHelper.put(Constants.STUDENT_CITY, loginModel.data.cityName);
                sharedPrefsHelper.put(Constants.STUDENT_STATE_ID, loginModel.data.stateId);
                sharedPrefsHelper.put(Constants.STUDENT_CITY_ID, loginModel.data.cityId);
                sharedPrefsHelper.put(Constants.STUDENT_SCHOOL, loginModel.data.stuSchool);
                sharedPrefsHelper.put(Constants.STUDENT_CLASS, loginModel.data.stuClass);
                sharedPrefsHelper.put(Constants.STUDENT_MOBILE_NO, loginModel.data.stuMobile);
                // The login flag is set only after the profile fields are stored, and the login
                // screen is then finished so that Back does not return to it.
                sharedPrefsHelper.put(Constants.USER_LOGIN_STATUS, true);
                Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                common.showMsgOnUI(loginModel.message, this);
            }
        }
        // A Facebook answer stores the same profile fields as the email login and then routes by
        // profilestatus.
        if (model instanceof FbLoginBase){
            FbLoginBase fbLoginBase = (FbLoginBase)model;
            if (fbLoginBase.status && fbLoginBase.data !=null){
                String name = fbLoginBase.data.stuName;
                String email = fbLoginBase.data.stuEmail;
                String phoneNo = fbLoginBase.data.stuMobile;
                final String stuPortalId = fbLoginBase.data.stuPortalId;
                sharedPrefsHelper.put(Constants.USER_ID,fbLoginBase.data.stuPortalId);
                sharedPrefsHelper.put(Constants.USER_NAME, fbLoginBase.data.stuName);
                sharedPrefsHelper.put(Constants.STUDENT_EMAIL, fbLoginBase.data.stuEmail);
                sharedPrefsHelper.put(Constants.STUDENT_STATE,fbLoginBase.data.stateName);
                sharedPrefsHelper.put(Constants.STUDENT_CITY,fbLoginBase.data.cityName);
                sharedPrefsHelper.put(Constants.STUDENT_STATE_ID,fbLoginBase.data.stateId);
                sharedPrefsHelper.put(Constants.STUDENT_CITY_ID,fbLoginBase.data.cityId);
                sharedPrefsHelper.put(Constants.STUDENT_SCHOOL,fbLoginBase.data.stuSchool);
                sharedPrefsHelper.put(Constants.STUDENT_CLASS,fbLoginBase.data.stuClass);
                sharedPrefsHelper.put(Constants.STUDENT_MOBILE_NO,fbLoginBase.data.stuMobile);

                String complProfileStatus = fbLoginBase.profilestatus;

                // "no" means the account still needs details, so the login flag stays unset and
                // the name, email and phone go as extras to SignUpAfterFbLogin; any value other
                // than "no" or "yes" stores the profile but leaves this screen open.
                if (complProfileStatus.equals("no")){
                    Intent completeProfileIntent = new Intent(getApplicationContext(),SignUpAfterFbLogin.class);
                    completeProfileIntent.putExtra("name",name);
                    completeProfileIntent.putExtra("email",email);
                    completeProfileIntent.putExtra("phoneNo",phoneNo);
                    // The Facebook SDK login is cleared in each branch once the server has
                    // answered.
                    LoginManager.getInstance().logOut();
                    startActivity(completeProfileIntent);
                    finish();
                } else if (complProfileStatus.equals("yes")){
                    sharedPrefsHelper.put(Constants.USER_LOGIN_STATUS, true);
                    LoginManager.getInstance().logOut();
                    Intent facebookIntent = new Intent(LoginActivity.this, HomeActivity.class);
                    startActivity(facebookIntent);
                    finish();
                }

            }else {

                // Html.fromHtml turns markup in the server message into text, and String.valueOf
                // keeps only its characters, dropping any styling.
                common.showMsgOnUI(String.valueOf(Html.fromHtml(fbLoginBase.message)), this);
                LoginManager.getInstance().logOut();
            }
        }
        if (model instanceof GLoginBase){
            GLoginBase gLoginBase = (GLoginBase)model;

            // A Google answer stores only the portal id and the logged-in flag before opening
            // HomeActivity.
            if (gLoginBase.status && gLoginBase.data != null){
                sharedPrefsHelper.put(Constants.USER_ID,gLoginBase.data.stuPortalId);
                sharedPrefsHelper.put(Constants.USER_LOGIN_STATUS, true);
                Intent in = new Intent(LoginActivity.this,HomeActivity.class);
                startActivity(in);
                finish();
            }else {
                common.showMsgOnUI(String.valueOf(Html.fromHtml(gLoginBase.message)), this);
            }
        }
    }

    @Override
    public <T> void onFalseViews(T model) {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void setFooterName(String name) {

    }

    @Override
    public void setActionBarData(String name) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request delivers an empty grantResults, which fails the length test and is
        // ignored; only a full answer for all four permissions is acted on.
        if (requestCode == PERMISSION_ALL && grantResults.length == 4) {
            // all requested permissions have to be granted
            permissionGranted = true;
            // ANDs every result together: for grantResults {GRANTED, GRANTED, DENIED, GRANTED} the
            // flag turns false at the third element and stays false.
            for (int i : grantResults) {
                permissionGranted = permissionGranted && (i == PackageManager.PERMISSION_GRANTED);
            }
            if (permissionGranted) {
                // Resumes whichever button started the request; for any other type, such as
                // "simpleLogin", nothing happens.
                if (type.equals("login")) {
                    getUserLogin();
                } else if (type.equals("fblogin")) {
                    fbLoginBtn.performClick();
                }
            } else {
                // Asks again only while the system still shows the request; a permanent denial
                // would answer at once and ask without end.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestPermissionsSafely(PERMISSIONS, PERMISSION_ALL, this);
                        break;
                    }
                }
            }

        }
    }

    /**
     * Reads both fields trimmed and sends them to the presenter only when neither is empty; the
     * email is checked first, so with both blank only the email prompt appears.
     */
    private void getUserLogin() {
        String userName = userNameEdittxt.getText().toString().trim();
        String userPassword = password.getText().toString().trim();
        if (userName.isEmpty()) {
            common.showSneakBar(this, "Enter your email");
        } else if (userPassword.isEmpty()) {
            common.showSneakBar(this, "Enter your password");
        } else {
            presenter.submitLoginDetails(userName, userPassword);
        }
    }

    /**
     * Computes a SHA digest of each certificate the app package is signed with, Base64-encodes it,
     * and writes it to stdout and to logcat. A missing package or digest algorithm is swallowed,
     * so nothing is logged and onCreate carries on.
     */
    void printHashKey() {
        try {
            PackageInfo info = getApplicationContext().getPackageManager().getPackageInfo(
                    "com.galrolin.wnderschool",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the encoded string with a line break.
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                System.out.println("KeyHashhhhh..........." + keyHash);
                Log.d("KeyHash:", keyHash);
            }
            Log.d("KeyHash:", "****------------***");
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    /**
     * Rejects an entire insertion when any of its characters is a surrogate, as used for
     * characters outside the Basic Multilingual Plane such as most emoji, or is categorised as
     * OTHER_SYMBOL.
     */
    public class EmojiExcludeFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {
                // This local type shadows the activity's type field and holds only the Unicode
                // category of one char.
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // Returning an empty string drops the whole inserted range, so pasting "ab"
                    // followed by an emoji inserts nothing at all, not "ab".
                    return "";
                }
            }
            // null tells the EditText to accept the insertion unchanged.
            return null;
        }
    }

}
