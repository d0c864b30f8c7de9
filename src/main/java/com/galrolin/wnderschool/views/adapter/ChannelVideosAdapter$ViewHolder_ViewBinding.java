/*
 * Wires the six views of a channel-video row into a ChannelVideosAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id under the given root and stores it in the
 * matching holder field. unbind drops the holder reference first and then nulls every field, so a
 * holder can be unbound only once.
 */
package com.galrolin.wnderschool.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class ChannelVideosAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelVideosAdapter.ViewHolder target;

  @UiThread
  public ChannelVideosAdapter$ViewHolder_ViewBinding(ChannelVideosAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another type, so the layout and the holder must stay in step.
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnailView, "field 'thumbnailView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.totalLikes = Utils.findRequiredViewAsType(source, R.id.total_likes, "field 'totalLikes'", TextView.class);
    target.totalDislikes = Utils.findRequiredViewAsType(source, R.id.total_dislikes, "field 'totalDislikes'", TextView.class);
    target.totalViews = Utils.findRequiredViewAsType(source, R.id.total_views, "field 'totalViews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelVideosAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.title = null;
    target.description = null;
    target.totalLikes = null;
    target.totalDislikes = null;
    target.totalViews = null;
  }
}
