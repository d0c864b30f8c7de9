/*
 * Assigns CareerRepoAdapter.ViewHolder's image, caption and root layout fields from a row view,
 * and clears them on unbind. Each lookup fails, naming the field, if the id is absent or its view
 * has another type. unbind throws IllegalStateException if the bindings were already cleared.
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

public class CareerRepoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareerRepoAdapter.ViewHolder target;

  @UiThread
  public CareerRepoAdapter$ViewHolder_ViewBinding(CareerRepoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgView'", ImageView.class);
    target.careerTxt = Utils.findRequiredViewAsType(source, R.id.img_txt, "field 'careerTxt'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.root_lay, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareerRepoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.imgView = null;
    target.careerTxt = null;
    target.relativeLayout = null;
  }
}
