/*
 * Connects YouTubeVideoFragment's two view fields to views found by id in the inflated layout, and
 * sets them back to null on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain both ids.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class YouTubeVideoFragment_ViewBinding implements Unbinder {
  private YouTubeVideoFragment target;

  @UiThread
  public YouTubeVideoFragment_ViewBinding(YouTubeVideoFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'recyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouTubeVideoFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.swipeRefreshLayout = null;
  }
}
