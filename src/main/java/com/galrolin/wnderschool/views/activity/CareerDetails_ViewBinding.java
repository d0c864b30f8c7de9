/*
 * Binds the four CareerDetails views by id and releases them. The single-argument form searches
 * the activity window's decor view. Each lookup fails if its id is absent or the view is not the
 * expected type. unbind clears the target first and then nulls each field, so a second call throws
 * IllegalStateException.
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

public class CareerDetails_ViewBinding implements Unbinder {
  private CareerDetails target;

  @UiThread
  public CareerDetails_ViewBinding(CareerDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareerDetails_ViewBinding(CareerDetails target, View source) {
    this.target = target;

    target.backImage = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backImage'", ImageView.class);
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'studentImage'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", EditText.class);
    // The id text_heading must resolve to a TextView, since success writes the heading into this
    // field.
    target.textHeading = Utils.findRequiredViewAsType(source, R.id.text_heading, "field 'textHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.studentImage = null;
    target.studentName = null;
    target.textHeading = null;
  }
}
