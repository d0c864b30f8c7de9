/*
 * Connects a HomeBottomGalleryAdapter.MyViewHolder to its row image. The constructor finds the
 * image view by id, and unbind clears it.
 */
package com.galrolin.wnderschool.views.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class HomeBottomGalleryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeBottomGalleryAdapter.MyViewHolder target;

  @UiThread
  public HomeBottomGalleryAdapter$MyViewHolder_ViewBinding(HomeBottomGalleryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or that view is not an ImageView.
    target.galleryimage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'galleryimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBottomGalleryAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryimage = null;
  }
}
