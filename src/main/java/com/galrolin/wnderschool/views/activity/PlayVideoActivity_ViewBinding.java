/*
 * Connects PlayVideoActivity's five view fields to the views with matching ids under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so the layout must already be set. Each lookup fails with an exception naming
 * the field when its id is missing or the view has another type.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;
import com.google.android.youtube.player.YouTubePlayerView;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target, View source) {
    this.target = target;

    target.playVideo = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'playVideo'", YouTubePlayerView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeView'", ImageView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.total_views, "field 'totalViews'", TextView.class);
    target.totalLikes = Utils.findRequiredViewAsType(source, R.id.total_likes, "field 'totalLikes'", TextView.class);
    target.totalDislikes = Utils.findRequiredViewAsType(source, R.id.total_dislikes, "field 'totalDislikes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    // unbind works only once; the target is dropped before the fields are nulled, so a second call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playVideo = null;
    target.closeView = null;
    target.totalViews = null;
    target.totalLikes = null;
    target.totalDislikes = null;
  }
}
