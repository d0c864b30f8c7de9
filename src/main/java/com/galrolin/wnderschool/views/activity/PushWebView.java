/*
 * Opens the page named by a push notification in a WebView with JavaScript enabled. The URL comes
 * from the PUSH_URL and id extras and is loaded only when the type extra is "push_url". The stored
 * student username and password are read from shared preferences for the own-server case. Back,
 * whether by key or by the back image, finishes this screen and starts HomeActivity.
 */
package com.galrolin.wnderschool.views.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;

public class PushWebView extends BaseActivity {
    @BindView(R.id.webView)
    WebView webview;
    Intent i ;
    String type;
    String push_url = "";
    String openPush ="";
    String notifyId = "";
    HomeActivity activity;
    String username,password;

    @BindView(R.id.backBtn)
    ImageView backImage;

    @Override
    public void onBackPressed() {
        // super finishes this activity first, and HomeActivity is then started in its place.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_web_view);
        ButterKnife.bind(this);
        initView();
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void initView(){


        i = getIntent();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebViewClient(new MyBrowser());
        username = sharedPrefsHelper.get(Constants.STU_USERNAME,"");
        password = sharedPrefsHelper.get(Constants.STU_PASSWORD,"");

        if (getIntent().getExtras() != null){
           type = i.getStringExtra("type");
           notifyId = i.getStringExtra("id");
           push_url = i.getStringExtra("PUSH_URL");
            // The id is joined with a double slash: PUSH_URL "P" and id "5" give "P//5".
            openPush = push_url+"//"+notifyId;
            // The student's login goes along only to the app's own server, never to another site a push links to
            if (common.isOwnServer(push_url))
                openPush += "&stu_username="+username+"&login_token="+password;
        }
        // Without a type extra of "push_url" the WebView stays blank.
        if (type != null && type.equals("push_url")){
            webview.loadUrl(openPush);
        }
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



    }


    /**
     * Keeps every link the user follows inside this WebView; returning true tells the WebView that
     * the app has handled the navigation.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
