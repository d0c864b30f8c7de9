/*
 * Connects WebViewsFagment to its one WebView. The constructor finds R.id.webView in source, casts
 * it to WebView and stores it in target.webView. No listener is set. unbind nulls that field and
 * throws if it is called a second time.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class WebViewsFagment_ViewBinding implements Unbinder {
  private WebViewsFagment target;

  @UiThread
  public WebViewsFagment_ViewBinding(WebViewsFagment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewsFagment target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
