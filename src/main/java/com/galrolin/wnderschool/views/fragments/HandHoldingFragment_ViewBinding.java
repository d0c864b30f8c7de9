/*
 * Connects HandHoldingFragment to its layout. The constructor binds the more_hh and register_hh
 * RelativeLayouts and the five toolbar LinearLayouts, and gives each one a debounced listener that
 * calls target.onClick. It then looks up the toolbar title as a plain field. A copy of each
 * clickable view is kept in this binding, so unbind can still remove the listeners after it has
 * nulled the fragment's eight fields.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * Binds HandHoldingFragment's eight view fields and sends clicks from seven of them to its
 * onClick. unbind() reverses all of it and may run only once per instance.
 */
public class HandHoldingFragment_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor. unbind sets it to null, and that null is what makes a second
   * unbind throw.
   */
  private HandHoldingFragment target;

  /**
   * One private copy per clickable view: seven in all, matching the seven listeners. The title has
   * none because it gets no listener.
   */
  private View moreHhView;

  private View toolAptiLayView;

  private View toolScholLayView;

  private View toolAlertsLayView;

  private View toolContactLayView;

  private View toolVideoLayView;

  private View registerHhView;

  @UiThread
  public HandHoldingFragment_ViewBinding(final HandHoldingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the description, when the id is missing
    // from source or the view has the wrong class. more_hh must be a RelativeLayout, unlike the
    // LinearLayout toolbar items.
    view = Utils.findRequiredView(source, R.id.more_hh, "field 'moreAboutHH' and method 'onClick'");
    target.moreAboutHH = Utils.castView(view, R.id.more_hh, "field 'moreAboutHH'", RelativeLayout.class);
    moreHhView = view;
    // Every listener calls the same onClick with the tapped view, so onClick has to tell more_hh,
    // register_hh and the toolbar apart by that view. Taps are debounced, so a quick second tap is
    // dropped.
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
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'outerVideolayout' and method 'onClick'");
    target.outerVideolayout = Utils.castView(view, R.id.tool_video_lay, "field 'outerVideolayout'", LinearLayout.class);
    toolVideoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // register_hh is the second RelativeLayout, and it goes through the same onClick as the
    // toolbar. A missing register_hh in the layout makes the constructor throw after the first six
    // listeners are already set.
    view = Utils.findRequiredView(source, R.id.register_hh, "field 'registerHH' and method 'onClick'");
    target.registerHH = Utils.castView(view, R.id.register_hh, "field 'registerHH'", RelativeLayout.class);
    registerHhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title is looked up last and gets no listener. A missing title_Head still throws, even
    // though every click target was bound before it.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandHoldingFragment target = this.target;
    // Reading the field into a local first lets the method test it for null and then clear it, so
    // a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eight fields the constructor set, so the fragment no longer refers to the old view
    // tree.
    target.moreAboutHH = null;
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.outerVideolayout = null;
    target.registerHH = null;
    target.toolbarTitle = null;

    // Removing each listener also drops the fragment reference it captured through target.
    moreHhView.setOnClickListener(null);
    moreHhView = null;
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
    registerHhView.setOnClickListener(null);
    registerHhView = null;
  }
}
