/*
 * Binds PushWebView's WebView and back image by id, using the window decor view when no root is
 * given, and nulls both on unbind. A missing or mistyped view raises an exception naming the
 * field, and a second unbind throws.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class PushWebView_ViewBinding implements Unbinder {
  private PushWebView target;

  @UiThread
  public PushWebView_ViewBinding(PushWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushWebView_ViewBinding(PushWebView target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.backImage = null;
  }
}
