/*
 * Connects a FavScholarAdapter.ViewHolder to its row views. The constructor looks up the heading
 * text and the delete button by id and stores them in the holder, and unbind clears them again.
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

public class FavScholarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavScholarAdapter.ViewHolder target;

  @UiThread
  public FavScholarAdapter$ViewHolder_ViewBinding(FavScholarAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view there has a
    // different class, and the quoted field name appears in that error message.
    target.favTxt = Utils.findRequiredViewAsType(source, R.id.fav_text, "field 'favTxt'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'delete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavScholarAdapter.ViewHolder target = this.target;
    // Because the first call nulls the target, a second unbind call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favTxt = null;
    target.delete = null;
  }
}
