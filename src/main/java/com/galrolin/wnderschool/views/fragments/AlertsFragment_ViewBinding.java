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
  private AlertsFragment target;

  private View view7f0a005f;

  private View view7f0a034b;

  private View view7f0a0346;

  private View view7f0a0345;

  private View view7f0a0349;

  private View view7f0a0347;

  private View view7f0a026b;

  private View view7f0a02bd;

  private View view7f0a0155;

  private View view7f0a0337;

  private View view7f0a0096;

  private View view7f0a02c2;

  private View view7f0a00d3;

  @UiThread
  public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_loadmore, "field 'load_btn' and method 'onClick'");
    target.load_btn = Utils.castView(view, R.id.btn_loadmore, "field 'load_btn'", Button.class);
    view7f0a005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.alert_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterStreamList = Utils.findRequiredViewAsType(source, R.id.stream_recyclerView, "field 'filterStreamList'", RecyclerView.class);
    target.filterClassList = Utils.findRequiredViewAsType(source, R.id.class_recyclerView, "field 'filterClassList'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'videoLayout'", LinearLayout.class);
    view7f0a034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.tool_contact_lay, "field 'contactFragment'", LinearLayout.class);
    view7f0a0347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alertListLay = Utils.findRequiredViewAsType(source, R.id.alertList_lay, "field 'alertListLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.previousMonth, "field 'PreviousMonth' and method 'onClick'");
    target.PreviousMonth = Utils.castView(view, R.id.previousMonth, "field 'PreviousMonth'", RadioButton.class);
    view7f0a026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectByCalender, "field 'openCalander' and method 'onClick'");
    target.openCalander = Utils.castView(view, R.id.selectByCalender, "field 'openCalander'", RadioButton.class);
    view7f0a02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_lay, "field 'filterLay' and method 'onClick'");
    target.filterLay = Utils.castView(view, R.id.filter_lay, "field 'filterLay'", RelativeLayout.class);
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thisMonth, "field 'ThisMonth' and method 'onClick'");
    target.ThisMonth = Utils.castView(view, R.id.thisMonth, "field 'ThisMonth'", RadioButton.class);
    view7f0a0337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeFilter, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.closeFilter, "field 'closeBtn'", ImageView.class);
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setFilter, "field 'setFilter' and method 'onClick'");
    target.setFilter = Utils.castView(view, R.id.setFilter, "field 'setFilter'", LinearLayout.class);
    view7f0a02c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorText, "field 'NoDatatext' and method 'onClick'");
    target.NoDatatext = Utils.castView(view, R.id.errorText, "field 'NoDatatext'", TextView.class);
    view7f0a00d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a034b.setOnClickListener(null);
    view7f0a034b = null;
    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a0347.setOnClickListener(null);
    view7f0a0347 = null;
    view7f0a026b.setOnClickListener(null);
    view7f0a026b = null;
    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
    view7f0a02c2.setOnClickListener(null);
    view7f0a02c2 = null;
    view7f0a00d3.setOnClickListener(null);
    view7f0a00d3 = null;
  }
}
