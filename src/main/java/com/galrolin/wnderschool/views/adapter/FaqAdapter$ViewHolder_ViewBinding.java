/*
 * Connects the seven views of an FAQ row to a FaqAdapter.ViewHolder: the question and answer text,
 * the report button, the expand and collapse icons, and the answer and question layouts. The
 * constructor resolves each id under the row root into its holder field. unbind releases the
 * holder and nulls all seven fields, and throws if that was already done.
 */
package com.galrolin.wnderschool.views.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class FaqAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FaqAdapter.ViewHolder target;

  @UiThread
  public FaqAdapter$ViewHolder_ViewBinding(FaqAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops the binding with an exception that names the
    // field.
    target.question = Utils.findRequiredViewAsType(source, R.id.quest_box, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer_box, "field 'answer'", TextView.class);
    target.reportBtn = Utils.findRequiredViewAsType(source, R.id.report_btn, "field 'reportBtn'", Button.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.viewContent, "field 'viewContent'", ImageView.class);
    target.hideContent = Utils.findRequiredViewAsType(source, R.id.hideContent, "field 'hideContent'", ImageView.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.content_lay, "field 'contentLay'", LinearLayout.class);
    target.qstlayout = Utils.findRequiredViewAsType(source, R.id.qst_lay, "field 'qstlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.question = null;
    target.answer = null;
    target.reportBtn = null;
    target.viewContent = null;
    target.hideContent = null;
    target.contentLay = null;
    target.qstlayout = null;
  }
}
