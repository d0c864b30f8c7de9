package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.ImageView;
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
 * Binds HomeContentFragment's fields to views in its layout and routes clicks on fourteen of them
 * to target.onClick. Each instance binds one fragment, and unbind may run only once.
 */
public class HomeContentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null target marks this binding as already
   * released.
   */
  private HomeContentFragment target;

  /**
   * Each view field in this list keeps a clickable view so that unbind can detach its listener.
   * They are set only in the constructor and cleared only in unbind.
   */
  private View view7f0a0227;

  private View view7f0a0226;

  private View view7f0a0228;

  private View view7f0a0229;

  private View view7f0a033c;

  private View view7f0a01d5;

  private View view7f0a00b3;

  private View view7f0a01ae;

  private View view7f0a0295;

  private View view7f0a01e0;

  private View view7f0a01e1;

  private View view7f0a0076;

  private View view7f0a0072;

  private View view7f0a022a;

  @UiThread
  public HomeContentFragment_ViewBinding(final HomeContentFragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView then castView, not findRequiredViewAsType, because this view is both a
    // field and a click source and is kept in a local for the listener. castView throws if the
    // view at this id is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.outer_apti_lay, "field 'aptitudeTest' and method 'onClick'");
    target.aptitudeTest = Utils.castView(view, R.id.outer_apti_lay, "field 'aptitudeTest'", LinearLayout.class);
    view7f0a0227 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same target.onClick, which must tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_alert_lay, "field 'alertFragment' and method 'onClick'");
    target.alertFragment = Utils.castView(view, R.id.outer_alert_lay, "field 'alertFragment'", LinearLayout.class);
    view7f0a0226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.outer_contact_lay, "field 'contactFragment'", LinearLayout.class);
    view7f0a0228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_scolarship_lay, "field 'compitionScolarFrag' and method 'onClick'");
    target.compitionScolarFrag = Utils.castView(view, R.id.outer_scolarship_lay, "field 'compitionScolarFrag'", LinearLayout.class);
    view7f0a0229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener attached.
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.bottom_gallery, "field 'horizontal_recycler_view'", RecyclerView.class);
    target.stuImage = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'stuImage'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'stuName'", TextView.class);
    target.thursdayImage = Utils.findRequiredViewAsType(source, R.id.thursday_pic, "field 'thursdayImage'", ImageView.class);
    target.mondayPic = Utils.findRequiredViewAsType(source, R.id.monday_pic, "field 'mondayPic'", ImageView.class);
    target.careerPic = Utils.findRequiredViewAsType(source, R.id.carrer_repopic, "field 'careerPic'", ImageView.class);
    target.thursdayHeader = Utils.findRequiredViewAsType(source, R.id.thur_name, "field 'thursdayHeader'", TextView.class);
    target.thursdayText = Utils.findRequiredViewAsType(source, R.id.thursday_disc, "field 'thursdayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thursday_more, "field 'thursdayMore' and method 'onClick'");
    target.thursdayMore = Utils.castView(view, R.id.thursday_more, "field 'thursdayMore'", Button.class);
    view7f0a033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mondayHeader = Utils.findRequiredViewAsType(source, R.id.monday_title, "field 'mondayHeader'", TextView.class);
    target.mondayText = Utils.findRequiredViewAsType(source, R.id.monday_txt, "field 'mondayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monday_more, "field 'mondayMore' and method 'onClick'");
    target.mondayMore = Utils.castView(view, R.id.monday_more, "field 'mondayMore'", Button.class);
    view7f0a01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.careerHeader = Utils.findRequiredViewAsType(source, R.id.career_title, "field 'careerHeader'", TextView.class);
    target.careerText = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'careerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.career_more, "field 'careerMore' and method 'onClick'");
    target.careerMore = Utils.castView(view, R.id.career_more, "field 'careerMore'", Button.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_move, "field 'moveLeft' and method 'onClick'");
    target.moveLeft = Utils.castView(view, R.id.left_move, "field 'moveLeft'", LinearLayout.class);
    view7f0a01ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_move, "field 'moveRight' and method 'onClick'");
    target.moveRight = Utils.castView(view, R.id.right_move, "field 'moveRight'", LinearLayout.class);
    view7f0a0295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_left, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.move_left, "field 'leftBtn'", ImageView.class);
    view7f0a01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_right, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.move_right, "field 'rightBtn'", ImageView.class);
    view7f0a01e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.askQst_home, "field 'askqstHome' and method 'onClick'");
    target.askqstHome = Utils.castView(view, R.id.askQst_home, "field 'askqstHome'", Button.class);
    view7f0a0076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vf is bound as a field only and gets no click listener, unlike the views around it.
    target.vf = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'vf'", AdapterViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.apply_thursday, "field 'applyNow' and method 'onClick'");
    target.applyNow = Utils.castView(view, R.id.apply_thursday, "field 'applyNow'", Button.class);
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.outer_video_lay, "field 'videoLayout'", LinearLayout.class);
    view7f0a022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every reference to the fragment and its views so that none outlive the fragment's
   * view. A second call throws IllegalStateException instead of silently succeeding.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call fails the check above.
    this.target = null;

    target.aptitudeTest = null;
    target.alertFragment = null;
    target.contactFragment = null;
    target.compitionScolarFrag = null;
    target.horizontal_recycler_view = null;
    target.stuImage = null;
    target.stuName = null;
    target.thursdayImage = null;
    target.mondayPic = null;
    target.careerPic = null;
    target.thursdayHeader = null;
    target.thursdayText = null;
    target.thursdayMore = null;
    target.mondayHeader = null;
    target.mondayText = null;
    target.mondayMore = null;
    target.careerHeader = null;
    target.careerText = null;
    target.careerMore = null;
    target.moveLeft = null;
    target.moveRight = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.askqstHome = null;
    target.vf = null;
    target.applyNow = null;
    target.videoLayout = null;

    // The listeners are removed as well as the references. Each listener captures the final target
    // parameter and would otherwise keep the fragment reachable through its view.
    view7f0a0227.setOnClickListener(null);
    view7f0a0227 = null;
    view7f0a0226.setOnClickListener(null);
    view7f0a0226 = null;
    view7f0a0228.setOnClickListener(null);
    view7f0a0228 = null;
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
    view7f0a033c.setOnClickListener(null);
    view7f0a033c = null;
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a01ae.setOnClickListener(null);
    view7f0a01ae = null;
    view7f0a0295.setOnClickListener(null);
    view7f0a0295 = null;
    view7f0a01e0.setOnClickListener(null);
    view7f0a01e0 = null;
    view7f0a01e1.setOnClickListener(null);
    view7f0a01e1 = null;
    view7f0a0076.setOnClickListener(null);
    view7f0a0076 = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a022a.setOnClickListener(null);
    view7f0a022a = null;
  }
}
