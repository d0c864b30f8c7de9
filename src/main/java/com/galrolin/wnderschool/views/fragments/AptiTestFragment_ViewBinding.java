/*
 * Attaches the views of AptiTestFragment's layout to that fragment's fields and wires its
 * clickable views to the fragment. The constructor looks up each id in the given root view, casts
 * it into the matching fragment field, and gives each clickable view a debounced listener that
 * forwards to the fragment's single onClick. It keeps its own reference to every clickable view so
 * that unbind can later remove those listeners. unbind then clears every field on both sides and
 * may run only once.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class AptiTestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here. It stays set until unbind, and a null value is how a
   * second unbind call is detected.
   */
  private AptiTestFragment target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor, only so that
   * unbind can later remove the listener attached to it. Views bound without a click handler get
   * no such field.
   */
  private View payNowView;

  private View toolAptiLayView;

  private View toolScholLayView;

  private View toolAlertsLayView;

  private View toolContactLayView;

  private View toolVideoLayView;

  private View cityDropdownView;

  private View stateDropdownView;

  private View refDropdownView;

  private View classDropdownView;

  private View takeTestView;

  @UiThread
  public AptiTestFragment_ViewBinding(final AptiTestFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every clickable id: it is found, cast into the target field,
    // remembered in its own field for unbind, then given a listener.
    view = Utils.findRequiredView(source, R.id.pay_now, "field 'payYounBtn' and method 'onClick'");
    target.payYounBtn = Utils.castView(view, R.id.pay_now, "field 'payYounBtn'", Button.class);
    payNowView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // calls doClick. Every handler here forwards to the one target.onClick, which must branch on
    // the clicked view's id. The anonymous listener captures the final target parameter, so the
    // fragment stays reachable through the view until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    toolAptiLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    toolScholLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    toolAlertsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.tool_contact_lay, "field 'contactFragment'", LinearLayout.class);
    toolContactLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are found and cast in a single call and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'videoLayout'", LinearLayout.class);
    toolVideoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_dropdown, "field 'cityDropdown' and method 'onClick'");
    target.cityDropdown = Utils.castView(view, R.id.city_dropdown, "field 'cityDropdown'", EditText.class);
    cityDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.state_dropdown, "field 'stateDropdown' and method 'onClick'");
    target.stateDropdown = Utils.castView(view, R.id.state_dropdown, "field 'stateDropdown'", EditText.class);
    stateDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reference_by, "field 'refDropdown' and method 'onClick'");
    target.refDropdown = Utils.castView(view, R.id.reference_by, "field 'refDropdown'", EditText.class);
    refDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_dropdown, "field 'classdropdown' and method 'onClick'");
    target.classdropdown = Utils.castView(view, R.id.class_dropdown, "field 'classdropdown'", EditText.class);
    classDropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The amount and charge fields, the student detail inputs, the payment heading and the banner
    // are bound only for reading or writing. None of them receives clicks from this binding.
    target.actualAmount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actualAmount'", TextView.class);
    target.Conveniencecharges = Utils.findRequiredViewAsType(source, R.id.conv_charge, "field 'Conveniencecharges'", TextView.class);
    target.CGstCharges = Utils.findRequiredViewAsType(source, R.id.cgst_charge, "field 'CGstCharges'", TextView.class);
    target.SGstCharges = Utils.findRequiredViewAsType(source, R.id.sgst_charge, "field 'SGstCharges'", TextView.class);
    target.TotalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'TotalAmount'", TextView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stu_name, "field 'stuName'", EditText.class);
    target.stuEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'stuEmail'", EditText.class);
    target.stuMobile = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'stuMobile'", EditText.class);
    target.stuAlternateMobileno = Utils.findRequiredViewAsType(source, R.id.alternate_mobile, "field 'stuAlternateMobileno'", EditText.class);
    target.stuSchoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'stuSchoolName'", EditText.class);
    target.payHeading = Utils.findRequiredViewAsType(source, R.id.pay_status_title, "field 'payHeading'", TextView.class);
    target.bannerLay = Utils.findRequiredViewAsType(source, R.id.lay_banner, "field 'bannerLay'", LinearLayout.class);
    // The take-test button is bound last, in the same way as the other clickable views.
    view = Utils.findRequiredView(source, R.id.take_test, "field 'takeTest' and method 'onClick'");
    target.takeTest = Utils.castView(view, R.id.take_test, "field 'takeTest'", Button.class);
    takeTestView = view;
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
    AptiTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field set by the constructor is cleared, so the fragment holds no view
    // references after its views are gone.
    target.payYounBtn = null;
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.title = null;
    target.videoLayout = null;
    target.cityDropdown = null;
    target.stateDropdown = null;
    target.refDropdown = null;
    target.classdropdown = null;
    target.actualAmount = null;
    target.Conveniencecharges = null;
    target.CGstCharges = null;
    target.SGstCharges = null;
    target.TotalAmount = null;
    target.stuName = null;
    target.stuEmail = null;
    target.stuMobile = null;
    target.stuAlternateMobileno = null;
    target.stuSchoolName = null;
    target.payHeading = null;
    target.bannerLay = null;
    target.takeTest = null;

    // Removing each listener drops the view's link to the captured fragment, and the stored view
    // reference is then cleared as well.
    payNowView.setOnClickListener(null);
    payNowView = null;
    toolAptiLayView.setOnClickListener(null);
    toolAptiLayView = null;
    toolScholLayView.setOnClickListener(null);
    toolScholLayView = null;
    toolAlertsLayView.setOnClickListener(null);
    toolAlertsLayView = null;
    toolContactLayView.setOnClickListener(null);
    toolContactLayView = null;
    toolVideoLayView.setOnClickListener(null);
    toolVideoLayView = null;
    cityDropdownView.setOnClickListener(null);
    cityDropdownView = null;
    stateDropdownView.setOnClickListener(null);
    stateDropdownView = null;
    refDropdownView.setOnClickListener(null);
    refDropdownView = null;
    classDropdownView.setOnClickListener(null);
    classDropdownView = null;
    takeTestView.setOnClickListener(null);
    takeTestView = null;
  }
}
