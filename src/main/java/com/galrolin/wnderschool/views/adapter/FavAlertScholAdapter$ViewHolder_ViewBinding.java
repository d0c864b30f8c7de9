/*
 * Attaches the favourite text, the delete button and the empty-message text of a favourites row to
 * a FavAlertScholAdapter.ViewHolder, and unbind nulls the three fields after dropping the holder.
 * Each lookup throws an exception naming the field if the id is missing or the view has another
 * type. A second unbind throws because the holder reference is already gone.
 */
package com.galrolin.wnderschool.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class FavAlertScholAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavAlertScholAdapter.ViewHolder target;

  @UiThread
  public FavAlertScholAdapter$ViewHolder_ViewBinding(FavAlertScholAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.favTxt = Utils.findRequiredViewAsType(source, R.id.fav_text, "field 'favTxt'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete'", Button.class);
    target.noBlogTxt = Utils.findRequiredViewAsType(source, R.id.noBlogText, "field 'noBlogTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavAlertScholAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favTxt = null;
    target.delete = null;
    target.noBlogTxt = null;
  }
}
