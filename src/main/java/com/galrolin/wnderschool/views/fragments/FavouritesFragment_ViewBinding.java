/*
 * Connects FavouritesFragment's fields to the views of its inflated layout and sends toolbar
 * clicks to its onClick. The constructor looks up each required id in the source view, assigns it
 * to the fragment, and for the five toolbar layouts also keeps the view and sets a click listener
 * that forwards to target.onClick. unbind reverses this: it clears the fragment's view fields,
 * removes those listeners and drops the references, and may run once per binding.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class FavouritesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FavouritesFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on each toolbar layout.
   */
  private View aptiTestView;
  private View compositionScolView;
  private View alertsView;
  private View contactView;
  private View outerVideoView;

  @UiThread
  public FavouritesFragment_ViewBinding(final FavouritesFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a layout missing this id fails with a
    // message pointing at this binding.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    aptiTestView = view;
    // The debouncing listener drops a quick repeat click that arrives before the previous one has
    // been dispatched, so one tap opens at most one fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    compositionScolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    alertsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.tool_contact_lay, "field 'contactFragment'", LinearLayout.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views get no click handler, so they are fetched and cast in one call without keeping a
    // local reference.
    target.favAlertView = Utils.findRequiredViewAsType(source, R.id.favAletList, "field 'favAlertView'", RecyclerView.class);
    target.favScholarList = Utils.findRequiredViewAsType(source, R.id.favScholarList, "field 'favScholarList'", RecyclerView.class);
    target.AlertMsg = Utils.findRequiredViewAsType(source, R.id.alert_response_msg, "field 'AlertMsg'", TextView.class);
    target.ScholarMsg = Utils.findRequiredViewAsType(source, R.id.schol_response_msg, "field 'ScholarMsg'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'toolbarTitle'", TextView.class);
    target.schloarLay = Utils.findRequiredViewAsType(source, R.id.scholartLay, "field 'schloarLay'", LinearLayout.class);
    target.alertLay = Utils.findRequiredViewAsType(source, R.id.alertLay, "field 'alertLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'outerVideoLayout' and method 'onClick'");
    target.outerVideoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'outerVideoLayout'", LinearLayout.class);
    outerVideoView = view;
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
    FavouritesFragment target = this.target;
    // Calling unbind a second time throws instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below; the local copy keeps the fragment reachable for the rest of
    // this method.
    this.target = null;

    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.favAlertView = null;
    target.favScholarList = null;
    target.AlertMsg = null;
    target.ScholarMsg = null;
    target.toolbarTitle = null;
    target.schloarLay = null;
    target.alertLay = null;
    target.outerVideoLayout = null;

    // Removes the forwarding listener so the toolbar views no longer reference the fragment.
    aptiTestView.setOnClickListener(null);
    aptiTestView = null;
    compositionScolView.setOnClickListener(null);
    compositionScolView = null;
    alertsView.setOnClickListener(null);
    alertsView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    outerVideoView.setOnClickListener(null);
    outerVideoView = null;
  }
}
