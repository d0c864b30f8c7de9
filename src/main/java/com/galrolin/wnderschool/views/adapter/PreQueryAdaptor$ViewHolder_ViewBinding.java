/*
 * Connects a PreQueryAdaptor.ViewHolder to its row views. The constructor finds the question text,
 * the answer text and the container layout by id, and unbind clears all of them again.
 */
package com.galrolin.wnderschool.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class PreQueryAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private PreQueryAdaptor.ViewHolder target;

  @UiThread
  public PreQueryAdaptor$ViewHolder_ViewBinding(PreQueryAdaptor.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has a different
    // class. The message names the field.
    target.question = Utils.findRequiredViewAsType(source, R.id.quest_box, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer_box, "field 'answer'", TextView.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreQueryAdaptor.ViewHolder target = this.target;
    // A second unbind call fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
    target.containerLayout = null;
  }
}
