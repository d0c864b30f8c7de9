/*
 * Opens a fixed channel page in a WebView with JavaScript enabled. onCreate binds myWebView and
 * then calls initView, which sets the clients and loads the URL. Links followed from the page load
 * in the same WebView because shouldOverrideUrlLoading returns false.
 */
package com.galrolin.wnderschool.views.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseActivity;

public class YouTubeVideoView extends BaseActivity {
    ProgressDialog prDialog;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    WebChromeClient mWebChromeClient;
    @BindView(R.id.videoWebView)
    WebView myWebView;
    String url="https://www.youtube.com/channel/YOUR_CHANNEL_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_video_view);
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        myWebView.setWebChromeClient(mWebChromeClient);
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself instead of handing it to
                // another app.
                return false;
            }
        });

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        myWebView.loadUrl(url);

    }
}
