/*
 * Wires the views of AlertDetailView to its fields and clears them again. The one-argument
 * constructor looks the views up in the activity window's decor view. Each lookup fails if its id
 * is missing or the view has another type. unbind nulls every bound field and throws on a second
 * call.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class AlertDetailView_ViewBinding implements Unbinder {
  private AlertDetailView target;

  @UiThread
  public AlertDetailView_ViewBinding(AlertDetailView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDetailView_ViewBinding(AlertDetailView target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backImage'", ImageView.class);
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'studentImage'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", EditText.class);
    target.textHeading = Utils.findRequiredViewAsType(source, R.id.text_heading, "field 'textHeading'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imagView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDetailView target = this.target;
    // target is cleared before the fields, so a repeated unbind finds it null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.studentImage = null;
    target.studentName = null;
    target.textHeading = null;
    target.textContent = null;
    target.imageView = null;
  }
}
