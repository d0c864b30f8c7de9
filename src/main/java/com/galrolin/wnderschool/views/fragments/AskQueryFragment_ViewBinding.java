/*
 * Looks up the views the fragment needs in a given view tree and stores them in the fragment's
 * fields, failing at once if any view is absent or of the wrong type. Eleven of these views also
 * get a click listener that sends every click to the fragment's single onClick method, which then
 * tells the source view apart. The constructor must run before the fields are read, and unbind
 * must run at most once afterwards. Unbind nulls the fragment fields, clears each listener and
 * drops the held views, so the fragment no longer reaches the view tree through them.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * One instance serves one fragment and one view tree; after unbind it holds nothing and cannot be
 * reused.
 */
public class AskQueryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses this to detect a second call.
   */
  private AskQueryFragment target;

  /**
   * Each of these eleven fields keeps a clickable view only so unbind can remove its listener,
   * even after the fragment's own field has been nulled.
   */
  private View aptiLayView;

  private View scholLayView;

  private View alertsLayView;

  private View contactLayView;

  private View submitBtnView;

  private View reportBtnView;

  private View satisfiedView;

  private View disSatisfiedView;

  private View preQueryBtnView;

  private View webLinkView;

  private View videoLayView;

  @UiThread
  public AskQueryFragment_ViewBinding(final AskQueryFragment target, View source) {
    // Set before any lookup, so the listeners below capture the same fragment that unbind later
    // clears.
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent under source; the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    // Throws if the found view is not a LinearLayout, so a layout change of view type shows up
    // here rather than later as a ClassCastException.
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    aptiLayView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick. All eleven
    // listeners call the same onClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    scholLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    alertsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.tool_contact_lay, "field 'contactFragment'", LinearLayout.class);
    contactLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These four text fields get no listener, so they need no stored view for unbind.
    target.latestQst = Utils.findRequiredViewAsType(source, R.id.latest_qst, "field 'latestQst'", EditText.class);
    target.previousQst = Utils.findRequiredViewAsType(source, R.id.pre_qst, "field 'previousQst'", EditText.class);
    target.askQst = Utils.findRequiredViewAsType(source, R.id.ask_qst, "field 'askQst'", EditText.class);
    target.prev_ans = Utils.findRequiredViewAsType(source, R.id.pre_ans, "field 'prev_ans'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit_btn, "field 'submit'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Read only; no click handling is wired for the title.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report, "field 'reportBtn' and method 'onClick'");
    target.reportBtn = Utils.castView(view, R.id.report, "field 'reportBtn'", Button.class);
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.satisfied, "field 'satisfied' and method 'onClick'");
    target.satisfied = Utils.castView(view, R.id.satisfied, "field 'satisfied'", Button.class);
    satisfiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.disSatisfied, "field 'disSatisfied' and method 'onClick'");
    target.disSatisfied = Utils.castView(view, R.id.disSatisfied, "field 'disSatisfied'", Button.class);
    disSatisfiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_query_btn, "field 'preQueryBtn' and method 'onClick'");
    target.preQueryBtn = Utils.castView(view, R.id.pre_query_btn, "field 'preQueryBtn'", Button.class);
    preQueryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // queryItem is the list itself, while preQueryList is the layout around it, a separate view
    // with its own id.
    target.queryItem = Utils.findRequiredViewAsType(source, R.id.query_list, "field 'queryItem'", RecyclerView.class);
    target.preQueryList = Utils.findRequiredViewAsType(source, R.id.query_list_lay, "field 'preQueryList'", LinearLayout.class);
    // Declared as a TextView yet clickable, so it needs a stored view like the buttons.
    view = Utils.findRequiredView(source, R.id.web_link, "field 'webLinkIfAvail' and method 'onClick'");
    target.webLinkIfAvail = Utils.castView(view, R.id.web_link, "field 'webLinkIfAvail'", TextView.class);
    webLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding; if it throws, the fields set above stay assigned and no instance is returned
    // to unbind them.
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'outerVideoLayout' and method 'onClick'");
    target.outerVideoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'outerVideoLayout'", LinearLayout.class);
    videoLayView = view;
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
    AskQueryFragment target = this.target;
    // A second call finds target already null and fails instead of calling setOnClickListener on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling all eighteen fragment fields stops the fragment from holding views of a tree that
    // may be destroyed.
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.latestQst = null;
    target.previousQst = null;
    target.askQst = null;
    target.prev_ans = null;
    target.submit = null;
    target.toolbarTitle = null;
    target.reportBtn = null;
    target.satisfied = null;
    target.disSatisfied = null;
    target.preQueryBtn = null;
    target.queryItem = null;
    target.preQueryList = null;
    target.webLinkIfAvail = null;
    target.outerVideoLayout = null;

    // Each listener captures the fragment, so removing it ends the view's link back to the
    // fragment before the stored view is dropped.
    aptiLayView.setOnClickListener(null);
    aptiLayView = null;
    scholLayView.setOnClickListener(null);
    scholLayView = null;
    alertsLayView.setOnClickListener(null);
    alertsLayView = null;
    contactLayView.setOnClickListener(null);
    contactLayView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
    satisfiedView.setOnClickListener(null);
    satisfiedView = null;
    disSatisfiedView.setOnClickListener(null);
    disSatisfiedView = null;
    preQueryBtnView.setOnClickListener(null);
    preQueryBtnView = null;
    webLinkView.setOnClickListener(null);
    webLinkView = null;
    videoLayView.setOnClickListener(null);
    videoLayView = null;
  }
}
