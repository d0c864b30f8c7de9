/*
 * Connects ThursdayLifeFragment to its layout. The constructor first assigns the recycler view and
 * the two title TextViews. It then binds load_more as a Button field and gives it and four toolbar
 * views a debounced listener that calls target.onClick. The toolbar views are kept only in this
 * binding. So unbind nulls four fragment fields and removes five listeners, and a second call
 * throws.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * Binds ThursdayLifeFragment's four view fields and sends clicks from load_more and the four
 * toolbar views to its onClick. unbind undoes both.
 */
public class ThursdayLifeFragment_ViewBinding implements Unbinder {
  private ThursdayLifeFragment target;

  /**
   * The only private copy that mirrors a fragment field. The four below exist solely in this
   * binding.
   */
  private View loadMoreView;

  private View toolAptiLayView;

  private View toolScholLayView;

  private View toolAlertsLayView;

  private View toolContactLayView;

  @UiThread
  public ThursdayLifeFragment_ViewBinding(final ThursdayLifeFragment target, View source) {
    this.target = target;

    View view;
    // The display-only views are bound before any listener is set, so a missing one throws before
    // any click wiring exists. findRequiredViewAsType also throws when the view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.heading_cont, "field 'txtTitle'", TextView.class);
    // load_more must be a Button; castView throws otherwise. Its taps go through the same onClick
    // as the toolbar views, so onClick tells them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.load_more, "field 'loadBtn' and method 'onClick'");
    target.loadBtn = Utils.castView(view, R.id.load_more, "field 'loadBtn'", Button.class);
    loadMoreView = view;
    // The debouncing listener drops a repeat tap that comes before it re-enables on the main
    // thread, so one quick double tap on load_more produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The four toolbar views have no field on the fragment. The view is kept here only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "method 'onClick'");
    toolAptiLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "method 'onClick'");
    toolScholLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "method 'onClick'");
    toolAlertsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "method 'onClick'");
    toolContactLayView = view;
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
    ThursdayLifeFragment target = this.target;
    // A second unbind finds target null here and throws, because the line below cleared it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only four fields are cleared, because the toolbar views were never assigned to the fragment.
    target.recyclerView = null;
    target.title = null;
    target.txtTitle = null;
    target.loadBtn = null;

    // Each removed listener held the fragment through the captured target, so this drops the
    // view's last path back to it.
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
    toolAptiLayView.setOnClickListener(null);
    toolAptiLayView = null;
    toolScholLayView.setOnClickListener(null);
    toolScholLayView = null;
    toolAlertsLayView.setOnClickListener(null);
    toolAlertsLayView = null;
    toolContactLayView.setOnClickListener(null);
    toolContactLayView = null;
  }
}
