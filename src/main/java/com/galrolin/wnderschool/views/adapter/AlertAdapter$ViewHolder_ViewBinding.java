/*
 * Fills the four view fields of an AlertAdapter.ViewHolder from its row view and clears them on
 * unbind. findRequiredViewAsType looks up each id in source and casts it to the given class. If
 * the view is missing or of another type, it fails with the quoted field name in its message.
 */
package com.galrolin.wnderschool.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class AlertAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlertAdapter.ViewHolder target;

  @UiThread
  public AlertAdapter$ViewHolder_ViewBinding(AlertAdapter.ViewHolder target, View source) {
    this.target = target;

    target.alertTitle = Utils.findRequiredViewAsType(source, R.id.alertTitle, "field 'alertTitle'", TextView.class);
    target.alertDate = Utils.findRequiredViewAsType(source, R.id.alert_date, "field 'alertDate'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_lay, "field 'relativeLayout'", RelativeLayout.class);
    target.markBtn = Utils.findRequiredViewAsType(source, R.id.mark_btn, "field 'markBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw instead of running a second
    // time.
    this.target = null;

    target.alertTitle = null;
    target.alertDate = null;
    target.relativeLayout = null;
    target.markBtn = null;
  }
}
