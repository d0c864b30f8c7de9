/*
 * Connects a HandholdingDetail instance to its layout: the constructor looks up each annotated
 * view under a root view, casts it and stores it in the activity's fields, and gives the two
 * read-more buttons and the register layout debounced listeners that forward to onClick. unbind
 * undoes this once, clearing the fields and detaching the three listeners.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class HandholdingDetail_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private HandholdingDetail target;

  /**
   * The three clickable views are kept here so unbind can still reach them to remove their
   * listeners after the activity's fields are cleared.
   */
  private View nationalReadBtnView;

  private View internationalReadBtnView;

  private View registerLayView;

  @UiThread
  public HandholdingDetail_ViewBinding(HandholdingDetail target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandholdingDetail_ViewBinding(final HandholdingDetail target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw view is found once, cast into the field and then
    // given a listener.
    View view;
    // A required lookup: a missing id or a view of another class fails at binding time, with the
    // quoted field name in the message.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backImg'", ImageView.class);
    target.mainTxt = Utils.findRequiredViewAsType(source, R.id.main_txt, "field 'mainTxt'", TextView.class);
    target.N_txt = Utils.findRequiredViewAsType(source, R.id.national_txt, "field 'N_txt'", TextView.class);
    target.IN_txt = Utils.findRequiredViewAsType(source, R.id.international_txt, "field 'IN_txt'", TextView.class);
    target.InterImg = Utils.findRequiredViewAsType(source, R.id.InImg, "field 'InterImg'", ImageView.class);
    target.NationalImg = Utils.findRequiredViewAsType(source, R.id.NImage, "field 'NationalImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.NreadMore, "field 'nationalReadBtn' and method 'onClick'");
    target.nationalReadBtn = Utils.castView(view, R.id.NreadMore, "field 'nationalReadBtn'", Button.class);
    nationalReadBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, which
    // keeps repeated taps in quick succession from each calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.n_title = Utils.findRequiredViewAsType(source, R.id.n_title, "field 'n_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.INreadMore, "field 'internationalReadMore' and method 'onClick'");
    target.internationalReadMore = Utils.castView(view, R.id.INreadMore, "field 'internationalReadMore'", Button.class);
    internationalReadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_lay, "field 'registerLay' and method 'onClick'");
    target.registerLay = Utils.castView(view, R.id.register_lay, "field 'registerLay'", RelativeLayout.class);
    registerLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.inTitle = Utils.findRequiredViewAsType(source, R.id.in_title, "field 'inTitle'", TextView.class);
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'studentImage'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandholdingDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call fail at the check above instead of touching views
    // that were already nulled.
    this.target = null;

    target.backImg = null;
    target.mainTxt = null;
    target.N_txt = null;
    target.IN_txt = null;
    target.InterImg = null;
    target.NationalImg = null;
    target.nationalReadBtn = null;
    target.n_title = null;
    target.internationalReadMore = null;
    target.registerLay = null;
    target.inTitle = null;
    target.studentImage = null;
    target.studentName = null;

    // Detaching the listeners stops the anonymous classes, which hold the activity, from being
    // called after unbinding.
    nationalReadBtnView.setOnClickListener(null);
    nationalReadBtnView = null;
    internationalReadBtnView.setOnClickListener(null);
    internationalReadBtnView = null;
    registerLayView.setOnClickListener(null);
    registerLayView = null;
  }
}
