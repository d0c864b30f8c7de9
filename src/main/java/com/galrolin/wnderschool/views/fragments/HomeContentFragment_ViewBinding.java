/*
 * Connects the home screen's views in an inflated layout to the fields of a HomeContentFragment
 * and routes their clicks to its single onClick method. The constructor looks up each view by
 * resource id, assigns it to the matching fragment field, and gives fourteen of those views a
 * debounced click listener that forwards to target.onClick. Those fourteen views are also kept in
 * this object's own fields so they can be found again later. unbind reverses this: it clears every
 * fragment field and detaches every listener. It may run once only per binding object.
 */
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
 * Holds the fragment being bound plus one View reference per click-bound view. Those references
 * are needed because unbind must reach the views after the fragment's own fields have already been
 * nulled.
 */
public class HomeContentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as the "already cleared" flag.
   */
  private HomeContentFragment target;

  /**
   * This and the following View fields exist only so unbind can remove the click listener. Each
   * one points to the same object as the matching fragment field, such as aptitudeTest for this
   * one.
   */
  private View outerAptiLayView;

  private View outerAlertLayView;

  private View outerContactLayView;

  private View outerScolarshipLayView;

  private View thursdayMoreView;

  private View mondayMoreView;

  private View careerMoreView;

  private View leftMoveView;

  private View rightMoveView;

  private View moveLeftView;

  private View moveRightView;

  private View askQstHomeView;

  private View applyThursdayView;

  private View outerVideoLayView;

  /**
   * Must run on the UI thread, after the layout containing all these ids has been inflated into
   * source. If an id is missing, or a view is not the expected widget class, ButterKnife throws an
   * IllegalStateException naming the field or method in the quoted description. In that case the
   * fragment is left partly bound.
   */
  @UiThread
  public HomeContentFragment_ViewBinding(final HomeContentFragment target, View source) {
    this.target = target;

    View view;
    // Two steps are used here instead of findRequiredViewAsType because the untyped view is needed
    // for the listener and for the kept reference. The typed view goes to the fragment field.
    view = Utils.findRequiredView(source, R.id.outer_apti_lay, "field 'aptitudeTest' and method 'onClick'");
    target.aptitudeTest = Utils.castView(view, R.id.outer_apti_lay, "field 'aptitudeTest'", LinearLayout.class);
    outerAptiLayView = view;
    // Every click-bound view shares the same target.onClick, so that method has to tell the views
    // apart by id. The debouncing listener drops a second click that arrives before the main
    // thread has re-enabled clicks after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_alert_lay, "field 'alertFragment' and method 'onClick'");
    target.alertFragment = Utils.castView(view, R.id.outer_alert_lay, "field 'alertFragment'", LinearLayout.class);
    outerAlertLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.outer_contact_lay, "field 'contactFragment'", LinearLayout.class);
    outerContactLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.outer_scolarship_lay, "field 'compitionScolarFrag' and method 'onClick'");
    target.compitionScolarFrag = Utils.castView(view, R.id.outer_scolarship_lay, "field 'compitionScolarFrag'", LinearLayout.class);
    outerScolarshipLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views from here through thursdayText get no click handling. Each one only needs a typed
    // lookup into a fragment field.
    target.horizontal_recycler_view = Utils.findRequiredViewAsType(source, R.id.bottom_gallery, "field 'horizontal_recycler_view'", RecyclerView.class);
    target.stuImage = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'stuImage'", ImageView.class);
    target.stuName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'stuName'", TextView.class);
    target.thursdayImage = Utils.findRequiredViewAsType(source, R.id.thursday_pic, "field 'thursdayImage'", ImageView.class);
    target.mondayPic = Utils.findRequiredViewAsType(source, R.id.monday_pic, "field 'mondayPic'", ImageView.class);
    target.careerPic = Utils.findRequiredViewAsType(source, R.id.carrer_repopic, "field 'careerPic'", ImageView.class);
    target.thursdayHeader = Utils.findRequiredViewAsType(source, R.id.thur_name, "field 'thursdayHeader'", TextView.class);
    target.thursdayText = Utils.findRequiredViewAsType(source, R.id.thursday_disc, "field 'thursdayText'", TextView.class);
    // thursdayMore, mondayMore and careerMore all forward to the same onClick as the outer
    // layouts. The fragment gets no separate callback per button.
    view = Utils.findRequiredView(source, R.id.thursday_more, "field 'thursdayMore' and method 'onClick'");
    target.thursdayMore = Utils.castView(view, R.id.thursday_more, "field 'thursdayMore'", Button.class);
    thursdayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mondayHeader = Utils.findRequiredViewAsType(source, R.id.monday_title, "field 'mondayHeader'", TextView.class);
    target.mondayText = Utils.findRequiredViewAsType(source, R.id.monday_txt, "field 'mondayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monday_more, "field 'mondayMore' and method 'onClick'");
    target.mondayMore = Utils.castView(view, R.id.monday_more, "field 'mondayMore'", Button.class);
    mondayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.careerHeader = Utils.findRequiredViewAsType(source, R.id.career_title, "field 'careerHeader'", TextView.class);
    target.careerText = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'careerText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.career_more, "field 'careerMore' and method 'onClick'");
    target.careerMore = Utils.castView(view, R.id.career_more, "field 'careerMore'", Button.class);
    careerMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // left_move/right_move and move_left/move_right are four distinct ids with four distinct kept
    // references. Do not confuse leftMoveView with moveLeftView when editing.
    view = Utils.findRequiredView(source, R.id.left_move, "field 'moveLeft' and method 'onClick'");
    target.moveLeft = Utils.castView(view, R.id.left_move, "field 'moveLeft'", LinearLayout.class);
    leftMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_move, "field 'moveRight' and method 'onClick'");
    target.moveRight = Utils.castView(view, R.id.right_move, "field 'moveRight'", LinearLayout.class);
    rightMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_left, "field 'leftBtn' and method 'onClick'");
    target.leftBtn = Utils.castView(view, R.id.move_left, "field 'leftBtn'", ImageView.class);
    moveLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.move_right, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.move_right, "field 'rightBtn'", ImageView.class);
    moveRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.askQst_home, "field 'askqstHome' and method 'onClick'");
    target.askqstHome = Utils.castView(view, R.id.askQst_home, "field 'askqstHome'", Button.class);
    askQstHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // vf is bound without a click listener, between two click-bound views. Ordering here only
    // affects which missing view is reported first.
    target.vf = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'vf'", AdapterViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.apply_thursday, "field 'applyNow' and method 'onClick'");
    target.applyNow = Utils.castView(view, R.id.apply_thursday, "field 'applyNow'", Button.class);
    applyThursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding made by the constructor. If this id is absent, every earlier assignment and
    // listener stays in place and the exception still propagates.
    view = Utils.findRequiredView(source, R.id.outer_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.outer_video_lay, "field 'videoLayout'", LinearLayout.class);
    outerVideoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Annotated CallSuper, so any subclass override must call this method. Calling it a second time
   * throws instead of failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeContentFragment target = this.target;
    // Example: the first unbind sets target to null, so a repeat call reaches this line and throws
    // "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the clearing below. Nulling the field first
    // means a failure further down still marks this binding as cleared.
    this.target = null;

    // After these assignments the fragment no longer holds any view from this layout. Any fragment
    // code that runs after unbind will see null in all of these fields.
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

    // Removing each listener drops the anonymous class that captured target, so the views stop
    // keeping the fragment alive. The kept references are then nulled as well.
    outerAptiLayView.setOnClickListener(null);
    outerAptiLayView = null;
    outerAlertLayView.setOnClickListener(null);
    outerAlertLayView = null;
    outerContactLayView.setOnClickListener(null);
    outerContactLayView = null;
    outerScolarshipLayView.setOnClickListener(null);
    outerScolarshipLayView = null;
    thursdayMoreView.setOnClickListener(null);
    thursdayMoreView = null;
    mondayMoreView.setOnClickListener(null);
    mondayMoreView = null;
    careerMoreView.setOnClickListener(null);
    careerMoreView = null;
    leftMoveView.setOnClickListener(null);
    leftMoveView = null;
    rightMoveView.setOnClickListener(null);
    rightMoveView = null;
    moveLeftView.setOnClickListener(null);
    moveLeftView = null;
    moveRightView.setOnClickListener(null);
    moveRightView = null;
    askQstHomeView.setOnClickListener(null);
    askQstHomeView = null;
    applyThursdayView.setOnClickListener(null);
    applyThursdayView = null;
    outerVideoLayView.setOnClickListener(null);
    outerVideoLayView = null;
  }
}
