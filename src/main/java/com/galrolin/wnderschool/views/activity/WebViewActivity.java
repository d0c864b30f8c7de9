/*
 * Shows one web page, chosen by the launching intent, inside an embedded WebView. Above it is a
 * header with the signed-in student's picture and name, read from shared preferences. onCreate
 * binds the views and calls initView, which sets up the WebView, copies each URL extra into its
 * own field and loads the one field named by the "type" extra. MyBrowser keeps links tapped in the
 * page inside the same WebView. The back key walks the page history and closes the screen once the
 * portal login page is shown, while onBackPressed goes to HomeActivity when the screen was opened
 * from a notification.
 */
package com.galrolin.wnderschool.views.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.backBtn)
    ImageView backImage;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;

    Intent i;
    HomeActivity activity;
    ProgressDialog prDialog;

    /**
     * Filled from the "openBy" extra in initView; onBackPressed compares it with "notification" to
     * decide where back leads.
     */
    String openType = "";

    /**
     * Each URL and blog field holds the intent extra of the same role; initView loads at most one
     * of them, picked by type.
     */
    String currentUrl = "";
    String previousUrl = "";
    String thursday_url = "";
    String alertScholar_url = "";
    String career_url = "";
    String handholding_url = "";
    String hhDeatilRegister_url = "";
    String n_url = "";
    String in_url = "";
    String favScholar_url = "";
    String favAlert_url = "";
    String payment_url = "";
    String push_url = "";
    String apti_url="";
    String video_url="";
    String advertisement_url="";

    /**
     * The "id" extra, appended after a double slash to push_url to build openPush.
     */
    String notifyId = "";
    String type;
    /**
     * username and password come from shared preferences and are only used as query values on
     * openPush.
     */
    String username;
    String password;
    String gallery_url="";
    String thursday_blog="";
    String apply_blog="";
    String openPush="";
    String openBy="";
    String testurl="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Binding must come before initView, because initView uses webview and the header views
        // straight away.
        ButterKnife.bind(this);
        initView();
    }



    /**
     * Configures the WebView, fills the header, reads every extra and loads one page, then
     * installs the back button and back key handlers; the handlers are installed even when the
     * intent has no extras.
     */
    public void initView() {
        i = getIntent();
        openType = i.getStringExtra("openBy");
        // An empty default leaves the picture and name blank when nothing has been stored yet.
        String image = sharedPrefsHelper.get(Constants.USER_PIC,"");
        imageLoader.displayImage(image, studentImage, roundProfilePic());
        studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME,""));

        username = sharedPrefsHelper.get(Constants.STU_USERNAME,"");
        password = sharedPrefsHelper.get(Constants.STU_PASSWORD,"");

        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // MyBrowser loads every followed link in this WebView, so navigation stays inside the
        // screen and builds the history that the back key walks.
        webview.setWebViewClient(new MyBrowser());

        type = getIntent().getStringExtra("type");

        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        // With no extras, none of the fields below is read and no page is loaded.
        if (getIntent().getExtras() != null) {
            i = getIntent();
            type = i.getStringExtra("type");
            notifyId = i.getStringExtra("id");
            career_url = i.getStringExtra("CAREER_URL");
            currentUrl = i.getStringExtra("CURRET_URL");
            previousUrl = i.getStringExtra("PREVIOUS_URL");
            thursday_url = i.getStringExtra("THURSDAY_URL");
            alertScholar_url = i.getStringExtra("ALERT_SCHOLAR_URL");
            handholding_url =i.getStringExtra("HANDHOLDING_URL");
            hhDeatilRegister_url =i.getStringExtra("HH_DETAIL_REG_URL");
            n_url =i.getStringExtra("N_URL");
            in_url =i.getStringExtra("IN_URL");
            favScholar_url =i.getStringExtra("FAVSCHOLAR_URL");
            favAlert_url =i.getStringExtra("FAVALERT_URL");
            payment_url = i.getStringExtra("PAYMENT_URL");
            push_url = i.getStringExtra("PUSH_URL");
            gallery_url = i.getStringExtra("GALLERY_URL");
            apti_url = i.getStringExtra("APTI_URL");
            video_url = i.getStringExtra("YOUTUBE_URL");
            apply_blog = i.getStringExtra("APPLY_BLOG");
            thursday_blog = i.getStringExtra("THURSDAY_BLOG");
            // For example, push_url "x/notice" and id "42" give "x/notice//42", before any login
            // query is added.
            openPush= push_url+"//"+notifyId;
            // The student's login goes along only to the app's own server, never to another site a push links to
            if (common.isOwnServer(push_url))
                openPush+= "&stu_username="+username+"&login_token="+password;
            advertisement_url = i.getStringExtra("Add_URL");
            testurl = i.getStringExtra("testUrl");
            // At most one branch loads a page; a type that matches none of these strings leaves
            // the WebView empty. The strings must match exactly what the launching code sends,
            // such as "advertisment" and "testurl".
            if (type.equals("current_url")) {
                webview.loadUrl(currentUrl);
            }
            else if (type.equals("previous_url")) {
            webview.loadUrl(previousUrl);
            } else if(type.equals("thursday_url"))
            {
                webview.loadUrl(thursday_url);
            }
            else if(type.equals("alertScholar_url"))
            {
                webview.loadUrl(alertScholar_url);
            }
            else if(type.equals("career_url"))
            {
                webview.loadUrl(career_url);
            }
            else if(type.equals("handholding_url"))
            {
                webview.loadUrl(handholding_url);
            }
           else if(type.equals("n_url"))
            {
                webview.loadUrl(n_url);
            }
            else if(type.equals("in_url"))
            {
                webview.loadUrl(in_url);
            }
            else if(type.equals("hhDeatilRegister_url"))
            {
                webview.loadUrl(hhDeatilRegister_url);
            }
            else if(type.equals("favScholar_url"))
            {
                webview.loadUrl(favScholar_url);
            }
            else if(type.equals("favAlert_url"))
            {
                webview.loadUrl(favAlert_url);
            }
            else if(type.equals("payment_url"))
            {
                webview.loadUrl(payment_url);
            }
            else if(type.equals("gallery_url"))
            {
                webview.loadUrl(gallery_url);
            }
            else if(type.equals("apti_url"))
            {
                webview.loadUrl(apti_url);
            }
            else if(type.equals("video_url"))
            {
                webview.loadUrl(video_url);
            }
            else if(type.equals("thursday_blog"))
            {
                webview.loadUrl(thursday_blog);
            }
            else if(type.equals("apply_blog"))
            {
                webview.loadUrl(apply_blog);
            }
            else if(type.equals("push_url"))
            {
                // The push case loads openPush, not push_url, so it gets the id and, for the app's
                // own server, the login query.
                webview.loadUrl(openPush);
            }
            else if(type.equals("advertisment"))
            {
                webview.loadUrl(advertisement_url);
            }
            else if(type.equals("testurl"))
            {
                webview.loadUrl(testurl);
            }


        }

        // The header arrow goes through the same onBackPressed logic as the system back button.
        backImage.setOnClickListener(v -> onBackPressed());

        // Back key navigates the web history and closes the screen once the portal login page is reached
        webview.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        String url = "http://www.learning.example/studentportal/auth_android";
                        // String.valueOf turns a null URL into "null", so this comparison cannot
                        // throw before any page has loaded.
                        String webUrl = String.valueOf(webview.getUrl());
                        if (url.equals(webUrl)) {
                            finish();
                        } else {
                            // Only runs when there is history; otherwise the listener returns
                            // false and the activity's own back handling runs.
                            if (webview.canGoBack()) {
                                if (webview.getUrl().equals("http://www.learning.example/studentportal/auth_android")) {
                                    finish();
                                } else {
                                    // Moves one page back and returns true, which consumes the key
                                    // so the activity does not also handle it.
                                    webview.goBack();
                                    if (webview.getUrl().equals("http://www.learning.example/studentportal/auth_android")) {
                                        finish();
                                        return true;
                                    }
                                    return true;
                                }
                            }
                        }
                }
            }
            // Every key that is not a back press, and every back press not consumed above, is
            // passed on to the activity.
            return false;
        });
    }

    /**
     * super.onBackPressed runs first; after it, a screen opened by a notification starts
     * HomeActivity and any other is finished. Exceptions from this check are caught and printed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try{
            if(openType.equals("notification")){
                Intent intent = new Intent(getApplicationContext(),HomeActivity.class);
                startActivity(intent);
            }else{
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returning true after calling loadUrl tells the WebView that the app has handled the link, so
     * it opens here rather than in another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
