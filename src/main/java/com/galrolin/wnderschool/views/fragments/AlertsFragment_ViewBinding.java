/*
 * Connects AlertsFragment to the views of its inflated layout. The constructor finds each view by
 * id in source, casts it to the field's type and assigns it. For clickable views it also attaches
 * a debouncing listener that calls target.onClick with the view that was clicked. Since every
 * click lands in one method, onClick has to tell the views apart by id. The constructor runs on
 * the main thread once the layout exists; unbind must follow exactly once, before the views are
 * dropped, and a second call throws.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * Binds AlertsFragment's eighteen view fields and sends clicks from the thirteen views its
 * onClick lists to that method. unbind undoes both.
 */
public class AlertsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value here marks the binding as already undone.
   */
  private AlertsFragment target;

  /**
   * Each of these View fields keeps one clickable view only so that unbind can remove the listener
   * it was given. Views bound without a click handler need no such field.
   */
  private View btnLoadmoreView;

  private View toolVideoLayView;

  private View toolAptiLayView;

  private View toolAlertsLayView;

  private View toolScholLayView;

  private View toolContactLayView;

  private View previousMonthView;

  private View selectByCalenderView;

  private View filterLayView;

  private View thisMonthView;

  private View closeFilterView;

  private View setFilterView;

  private View errorTextView;

  /**
   * target is final because each anonymous listener below captures it. The description strings are
   * used in the error raised when an id is missing from the layout or the view has another type. A
   * layout change therefore fails here at bind time instead of leaving a null field to fail later.
   */
  @UiThread
  public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the plain View, which is kept for unbind; castView then checks that
    // it is a Button before it goes into load_btn.
    view = Utils.findRequiredView(source, R.id.btn_loadmore, "field 'load_btn' and method 'onClick'");
    target.load_btn = Utils.castView(view, R.id.btn_loadmore, "field 'load_btn'", Button.class);
    btnLoadmoreView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
    // double tap on load more reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is the button itself, so onClick sees the btn_loadmore id.
        target.onClick(clickedView);
      }
    });
    // The three lists get their fields only; with no click handler, no View field keeps them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.alert_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterStreamList = Utils.findRequiredViewAsType(source, R.id.stream_recyclerView, "field 'filterStreamList'", RecyclerView.class);
    target.filterClassList = Utils.findRequiredViewAsType(source, R.id.class_recyclerView, "field 'filterClassList'", RecyclerView.class);
    // title is a plain TextView binding with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    // The five tool_* layouts each send their clicks to the same onClick as the list controls, so
    // each needs its own case there.
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'videoLayout'", LinearLayout.class);
    toolVideoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field name aptiTestFragment holds a LinearLayout, not a fragment; the cast checks
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    toolAptiLayView = view;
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
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    toolScholLayView = view;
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
    // alertListLay is bound without a listener.
    target.alertListLay = Utils.findRequiredViewAsType(source, R.id.alertList_lay, "field 'alertListLay'", RelativeLayout.class);
    // The radio buttons previousMonth, selectByCalender and thisMonth go to the fields
    // PreviousMonth, openCalander and ThisMonth, and report clicks like the other views.
    view = Utils.findRequiredView(source, R.id.previousMonth, "field 'PreviousMonth' and method 'onClick'");
    target.PreviousMonth = Utils.castView(view, R.id.previousMonth, "field 'PreviousMonth'", RadioButton.class);
    previousMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectByCalender, "field 'openCalander' and method 'onClick'");
    target.openCalander = Utils.castView(view, R.id.selectByCalender, "field 'openCalander'", RadioButton.class);
    selectByCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The whole filter_lay container is clickable too, so a tap inside it that no clickable child
    // consumes reaches onClick with the filter_lay id.
    view = Utils.findRequiredView(source, R.id.filter_lay, "field 'filterLay' and method 'onClick'");
    target.filterLay = Utils.castView(view, R.id.filter_lay, "field 'filterLay'", RelativeLayout.class);
    filterLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.thisMonth, "field 'ThisMonth' and method 'onClick'");
    target.ThisMonth = Utils.castView(view, R.id.thisMonth, "field 'ThisMonth'", RadioButton.class);
    thisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // closeBtn must be an ImageView and setFilter a LinearLayout; castView fails at bind time if
    // the layout uses another type for either id.
    view = Utils.findRequiredView(source, R.id.closeFilter, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.closeFilter, "field 'closeBtn'", ImageView.class);
    closeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.setFilter, "field 'setFilter' and method 'onClick'");
    target.setFilter = Utils.castView(view, R.id.setFilter, "field 'setFilter'", LinearLayout.class);
    setFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The errorText view, held in NoDatatext, is clickable as well, so a tap on the no-data
    // message also arrives in onClick.
    view = Utils.findRequiredView(source, R.id.errorText, "field 'NoDatatext' and method 'onClick'");
    target.NoDatatext = Utils.castView(view, R.id.errorText, "field 'NoDatatext'", TextView.class);
    errorTextView = view;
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
    AlertsFragment target = this.target;
    // Reading the field into a local and nulling it before the clears means a second call fails at
    // this check instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment holds no reference to views of the old layout, and its code
    // that touches these fields after unbind gets null.
    target.load_btn = null;
    target.recyclerView = null;
    target.filterStreamList = null;
    target.filterClassList = null;
    target.title = null;
    target.videoLayout = null;
    target.aptiTestFragment = null;
    target.alertsFragment = null;
    target.compositionScolFragment = null;
    target.contactFragment = null;
    target.alertListLay = null;
    target.PreviousMonth = null;
    target.openCalander = null;
    target.filterLay = null;
    target.ThisMonth = null;
    target.closeBtn = null;
    target.setFilter = null;
    target.NoDatatext = null;

    // The listeners close over target, so removing them breaks the path from each view back to the
    // fragment. Each View field is dropped right after its listener.
    btnLoadmoreView.setOnClickListener(null);
    btnLoadmoreView = null;
    toolVideoLayView.setOnClickListener(null);
    toolVideoLayView = null;
    toolAptiLayView.setOnClickListener(null);
    toolAptiLayView = null;
    toolAlertsLayView.setOnClickListener(null);
    toolAlertsLayView = null;
    toolScholLayView.setOnClickListener(null);
    toolScholLayView = null;
    toolContactLayView.setOnClickListener(null);
    toolContactLayView = null;
    previousMonthView.setOnClickListener(null);
    previousMonthView = null;
    selectByCalenderView.setOnClickListener(null);
    selectByCalenderView = null;
    filterLayView.setOnClickListener(null);
    filterLayView = null;
    thisMonthView.setOnClickListener(null);
    thisMonthView = null;
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
    setFilterView.setOnClickListener(null);
    setFilterView = null;
    errorTextView.setOnClickListener(null);
    errorTextView = null;
  }
}
