/*
 * Binds PreQurerydetailView's question, answer and link text views by id from a root view, using
 * the window decor view when none is given, and nulls them on unbind. A missing id or a wrong view
 * type raises an exception naming the field, and unbind throws if it is called a second time.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class PreQurerydetailView_ViewBinding implements Unbinder {
  private PreQurerydetailView target;

  @UiThread
  public PreQurerydetailView_ViewBinding(PreQurerydetailView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreQurerydetailView_ViewBinding(PreQurerydetailView target, View source) {
    this.target = target;

    target.questionTxt = Utils.findRequiredViewAsType(source, R.id.questionTxt, "field 'questionTxt'", TextView.class);
    target.answertxt = Utils.findRequiredViewAsType(source, R.id.answerTxt, "field 'answertxt'", TextView.class);
    target.ansWebLink = Utils.findRequiredViewAsType(source, R.id.ansWeblink, "field 'ansWebLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreQurerydetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTxt = null;
    target.answertxt = null;
    target.ansWebLink = null;
  }
}
