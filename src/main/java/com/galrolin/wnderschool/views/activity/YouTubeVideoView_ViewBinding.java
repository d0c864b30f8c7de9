/*
 * Connects YouTubeVideoView's myWebView field to the videoWebView view, and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view. unbind clears
 * the stored target first, so a second call throws IllegalStateException.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class YouTubeVideoView_ViewBinding implements Unbinder {
  private YouTubeVideoView target;

  @UiThread
  public YouTubeVideoView_ViewBinding(YouTubeVideoView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouTubeVideoView_ViewBinding(YouTubeVideoView target, View source) {
    this.target = target;

    target.myWebView = Utils.findRequiredViewAsType(source, R.id.videoWebView, "field 'myWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubeVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
  }
}
