/*
 * Connects FaqFragment to its inflated layout. The constructor finds each view in source by id,
 * casts it and stores it in a fragment field. It gives the five toolbar layouts a debounced
 * listener that calls target.onClick. The binding keeps its own reference to the fragment and to
 * each clickable view, and unbind uses these to clear the fields and remove the listeners. A
 * second unbind finds target already null and throws.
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

/**
 * Binds FaqFragment's views and routes clicks on the five toolbar layouts to its onClick. unbind
 * undoes both.
 */
public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  /**
   * Private copies of the clickable views. unbind nulls the fragment's fields before it removes
   * the listeners, so it can reach the views only through these copies.
   */
  private View toolAptiLayView;
  private View toolScholLayView;
  private View toolAlertsLayView;
  private View toolContactLayView;
  private View toolVideoLayView;

  @UiThread
  public FaqFragment_ViewBinding(final FaqFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is not in source. castView throws the same way when the view is not a LinearLayout. If a
    // lookup fails partway, the views bound before it stay assigned and keep their listeners.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    toolAptiLayView = view;
    // All clickable views call the same onClick, so the fragment can tell them apart only by the
    // clickedView it receives. The debouncing listener lets one tap through and drops further taps
    // until it re-enables itself on the main thread.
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
    // Display-only views: a lookup and a typed cast, no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.faqListView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'outerVideoLayout' and method 'onClick'");
    target.outerVideoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'outerVideoLayout'", LinearLayout.class);
    toolVideoLayView = view;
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
    FaqFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here and does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view hierarchy. Only the
    // fields this binding assigned are cleared.
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.title = null;
    target.recyclerView = null;
    target.outerVideoLayout = null;

    // Each anonymous listener captured target, so removing it also removes the view's path back to
    // the fragment.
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
  }
}
