/*
 * Connects FeedbackFragment to its layout. The constructor binds nine clickable views: two
 * buttons, the five toolbar layouts, then the cancel and EditBtn buttons. It also binds four
 * display-only views (the title, rating bar, feedback text box and edit layout). Each clickable
 * view gets a debounced listener that calls target.onClick. The binding keeps private copies of
 * the clickable views and of the fragment. unbind first nulls all thirteen fragment fields, then
 * uses those copies to remove the listeners. It may run once per instance.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * Binds FeedbackFragment's views and routes every clickable one (the toolbar layouts and the edit,
 * submit, save and cancel buttons) to its single onClick(View). unbind reverses all of it.
 */
public class FeedbackFragment_ViewBinding implements Unbinder {
  private FeedbackFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those fields before it removes the
   * listeners. Each copy is set in the constructor and cleared by unbind.
   */
  private View editFeedbackView;
  private View submitView;
  private View toolAptiLayView;
  private View toolScholLayView;
  private View toolAlertsLayView;
  private View toolContactLayView;
  private View toolVideoLayView;
  private View cancelEditView;
  private View editBtnView;

  @UiThread
  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // The id editFeedback binds to the field editBtn, while the id EditBtn binds to
    // editAllFeedback further down. onClick sees the view and its id, not the field name, so a
    // change to either button must follow the id.
    view = Utils.findRequiredView(source, R.id.editFeedback, "field 'editBtn' and method 'onClick'");
    // castView throws IllegalStateException when the found view is not a Button. findRequiredView
    // throws the same way, quoting the description, when the id is missing from source.
    target.editBtn = Utils.castView(view, R.id.editFeedback, "field 'editBtn'", Button.class);
    editFeedbackView = view;
    // The debouncing listener passes one tap through and drops taps until it re-enables itself on
    // the main thread. This keeps a fast double tap on submit from reaching onClick twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitfeedTxt' and method 'onClick'");
    target.submitfeedTxt = Utils.castView(view, R.id.submit, "field 'submitfeedTxt'", Button.class);
    submitView = view;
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
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'videolayout' and method 'onClick'");
    target.videolayout = Utils.castView(view, R.id.tool_video_lay, "field 'videolayout'", LinearLayout.class);
    toolVideoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four views get no listener and no private copy. findRequiredViewAsType does the lookup
    // and the typed cast in one call, and it throws if the id is missing or the type differs.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'toolbarTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.feedTxt = Utils.findRequiredViewAsType(source, R.id.feedback_txt, "field 'feedTxt'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLay, "field 'editLayout'", LinearLayout.class);
    // Cancel and EditBtn are bound after the display-only views. If one of those lookups fails,
    // the constructor throws before these two get a listener.
    view = Utils.findRequiredView(source, R.id.cancelEdit, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, R.id.cancelEdit, "field 'cancelBtn'", Button.class);
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.EditBtn, "field 'editAllFeedback' and method 'onClick'");
    target.editAllFeedback = Utils.castView(view, R.id.EditBtn, "field 'editAllFeedback'", Button.class);
    editBtnView = view;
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
    FeedbackFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, the display-only views included, so the
    // fragment keeps no view from the old layout.
    target.editBtn = null;
    target.submitfeedTxt = null;
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.videolayout = null;
    target.toolbarTitle = null;
    target.ratingBar = null;
    target.feedTxt = null;
    target.editLayout = null;
    target.cancelBtn = null;
    target.editAllFeedback = null;

    // Each listener captured the fragment, so it must be removed as well. The views are reached
    // through the private copies, because the fragment fields are already null at this point.
    editFeedbackView.setOnClickListener(null);
    editFeedbackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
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
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
  }
}
