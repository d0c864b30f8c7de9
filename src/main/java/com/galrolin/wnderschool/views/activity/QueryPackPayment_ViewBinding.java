/*
 * Connects QueryPackPayment's annotated fields to views under a root view, sends pay-button clicks
 * to its onClick, and undoes all of this in unbind. The constructor looks up each id. A missing
 * view, or one of the wrong type, fails the lookup, and the quoted string names the field in the
 * error. unbind nulls every field and removes the click listener. It works once per binding,
 * because a second call finds the target already cleared.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class QueryPackPayment_ViewBinding implements Unbinder {
  private QueryPackPayment target;

  private View payNowView;

  @UiThread
  public QueryPackPayment_ViewBinding(QueryPackPayment target) {
    // Without an explicit root, the window's decor view is searched. This suits an activity whose
    // content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryPackPayment_ViewBinding(final QueryPackPayment target, View source) {
    this.target = target;

    View view;
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", EditText.class);
    target.stuEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'stuEmail'", EditText.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_dropdown, "field 'className'", EditText.class);
    target.stuMobileNo = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'stuMobileNo'", EditText.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", EditText.class);
    target.streamDropdown = Utils.findRequiredViewAsType(source, R.id.stream_dropdown, "field 'streamDropdown'", EditText.class);
    target.actualAmount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmount'", TextView.class);
    target.convienenceCharges = Utils.findRequiredViewAsType(source, R.id.conv_charge, "field 'convienenceCharges'", TextView.class);
    target.cGstCharges = Utils.findRequiredViewAsType(source, R.id.cgst_charge, "field 'cGstCharges'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    // The pay button is fetched once as a plain View and then cast to Button for the field. It is
    // also kept in payNowView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'paynowButton' and method 'onClick'");
    target.paynowButton = Utils.castView(view, R.id.pay_now, "field 'paynowButton'", Button.class);
    payNowView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPackPayment target = this.target;
    // target serves as the bound flag. Once it has been cleared, a repeated unbind throws instead
    // of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stuName = null;
    target.stuEmail = null;
    target.className = null;
    target.stuMobileNo = null;
    target.schoolName = null;
    target.streamDropdown = null;
    target.actualAmount = null;
    target.convienenceCharges = null;
    target.cGstCharges = null;
    target.totalAmount = null;
    target.paynowButton = null;

    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
