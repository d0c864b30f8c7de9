/*
 * Hosts a single WebView and loads the page named in the fragment's arguments each time the view
 * is built; with no arguments, nothing is loaded.
 */
package com.galrolin.wnderschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseFragment;

public class WebViewsFagment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.fagment_webview, container, false);
        // Binding comes before initView so that webView is already set when loadUrl runs.
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    public void initView(View myView) {
        // The page comes in the "url" argument of whoever adds this fragment.
        if (getArguments() != null) {
            webView.loadUrl(getArguments().getString("url", ""));
        }
    }
}
