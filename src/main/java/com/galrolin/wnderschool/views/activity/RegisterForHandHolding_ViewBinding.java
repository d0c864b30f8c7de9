/*
 * Looks up each required view of a RegisterForHandHolding screen by id under a source view and
 * stores it in the matching target field. For the pay button, the referral field and the
 * interested-in field, it also keeps its own reference and sends their clicks to the target's
 * onClick. The constructor does all lookups at once, so the target's layout must already be set;
 * unbind later nulls the target fields and detaches the three listeners through the references
 * kept here.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * Binds the views of RegisterForHandHolding to its fields and wires its three click handlers. A
 * binding can be cleared only once.
 */
public class RegisterForHandHolding_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null marks a cleared binding, so a second unbind throws.
   */
  private RegisterForHandHolding target;

  /**
   * Kept here so unbind can still remove the listener after it has nulled the target's refDropdown
   * field.
   */
  private View refDropdownView;

  private View interestedInView;

  private View payNowView;

  /**
   * Searches from the window's decor view, so any view in the activity's content can be found; the
   * content view must be set before this runs.
   */
  @UiThread
  public RegisterForHandHolding_ViewBinding(RegisterForHandHolding target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterForHandHolding_ViewBinding(final RegisterForHandHolding target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, and the quoted description names the field in the error message.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backImage'", ImageView.class);
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'studentImage'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", EditText.class);
    // A clickable view is looked up once, then cast for the field and reused for both its listener
    // and the reference kept for unbind.
    View view = Utils.findRequiredView(source, R.id.pay_now, "field 'payYounBtn' and method 'onClick'");
    target.payYounBtn = Utils.castView(view, R.id.pay_now, "field 'payYounBtn'", Button.class);
    payNowView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled.
    // All three listeners call the same onClick, which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cityDropdown = Utils.findRequiredViewAsType(source, R.id.city_dropdown, "field 'cityDropdown'", EditText.class);
    target.stateDropdown = Utils.findRequiredViewAsType(source, R.id.state_dropdown, "field 'stateDropdown'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reference_by, "field 'refDropdown' and method 'onClick'");
    target.refDropdown = Utils.castView(view, R.id.reference_by, "field 'refDropdown'", EditText.class);
    refDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.classdropdown = Utils.findRequiredViewAsType(source, R.id.class_dropdown, "field 'classdropdown'", EditText.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", EditText.class);
    target.stuEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'stuEmail'", EditText.class);
    target.stuMobile = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'stuMobile'", EditText.class);
    target.Conveniencecharges = Utils.findRequiredViewAsType(source, R.id.conv_charge, "field 'Conveniencecharges'", TextView.class);
    target.CGstCharges = Utils.findRequiredViewAsType(source, R.id.cgst_charge, "field 'CGstCharges'", TextView.class);
    target.SGstCharges = Utils.findRequiredViewAsType(source, R.id.sgst_charge, "field 'SGstCharges'", TextView.class);
    target.TotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'TotalAmount'", TextView.class);
    target.stuAlternateMobileno = Utils.findRequiredViewAsType(source, R.id.alternate_mobile, "field 'stuAlternateMobileno'", EditText.class);
    target.stuSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'stuSchoolName'", EditText.class);
    target.actualAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'actualAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interested_in, "field 'interestedIn' and method 'onClick'");
    target.interestedIn = Utils.castView(view, R.id.interested_in, "field 'interestedIn'", EditText.class);
    interestedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.amountLayView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountLayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so the null check turns a
    // second unbind into an exception instead of a repeat clear.
    RegisterForHandHolding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImage = null;
    target.studentImage = null;
    target.studentName = null;
    target.payYounBtn = null;
    target.cityDropdown = null;
    target.stateDropdown = null;
    target.refDropdown = null;
    target.classdropdown = null;
    target.stuName = null;
    target.stuEmail = null;
    target.stuMobile = null;
    target.Conveniencecharges = null;
    target.CGstCharges = null;
    target.SGstCharges = null;
    target.TotalAmount = null;
    target.stuAlternateMobileno = null;
    target.stuSchoolName = null;
    target.actualAmount = null;
    target.interestedIn = null;
    target.amountLayView = null;

    // Listeners are removed through the saved views because the target's fields are already null;
    // this also drops the anonymous listeners' hold on the target.
    refDropdownView.setOnClickListener(null);
    refDropdownView = null;
    interestedInView.setOnClickListener(null);
    interestedInView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;
  }
}
