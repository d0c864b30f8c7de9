/*
 * Connects FaqDetailView's fields and button clicks to its layout: one constructor resolves every
 * view against a given root, the other passes the window's decor view as that root, and unbind
 * undoes the work so the activity's views can be released.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * ButterKnife binding for FaqDetailView. It finds each view, assigns the matching field and routes
 * the career, hand-holding and aptitude buttons to onClick. The report button gets its listener in
 * initView, not here. unbind reverses all of it.
 */
public class FaqDetailView_ViewBinding implements Unbinder {
  private FaqDetailView target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after
   * the target's fields have been nulled.
   */
  private View carrerCounsView;
  private View handholdingView;
  private View aptiTestView;

  @UiThread
  public FaqDetailView_ViewBinding(FaqDetailView target) {
    // The decor view only holds the screen's views once the layout has been set, so this
    // constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaqDetailView_ViewBinding(final FaqDetailView target, View source) {
    this.target = target;

    View view;
    target.studentImage = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'studentImage'", ImageView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", EditText.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.createdOn = Utils.findRequiredViewAsType(source, R.id.created_on, "field 'createdOn'", TextView.class);
    target.feedbacktext = Utils.findRequiredViewAsType(source, R.id.feedbacktext, "field 'feedbacktext'", TextView.class);
    target.reportBtn = Utils.findRequiredViewAsType(source, R.id.report_btn, "field 'reportBtn'", Button.class);
    // The clickable views are first found untyped, so one lookup serves both the typed field and
    // the listener; castView throws with the quoted description when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.carrerCouns, "field 'openLink' and method 'onClick'");
    target.openLink = Utils.castView(view, R.id.carrerCouns, "field 'openLink'", Button.class);
    carrerCounsView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap reaches onClick once; all three buttons hand the clicked view to the same
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.handholding, "field 'handholding' and method 'onClick'");
    target.handholding = Utils.castView(view, R.id.handholding, "field 'handholding'", Button.class);
    handholdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aptiTest, "field 'aptiTest' and method 'onClick'");
    target.aptiTest = Utils.castView(view, R.id.aptiTest, "field 'aptiTest'", Button.class);
    aptiTestView = view;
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
    FaqDetailView target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studentImage = null;
    target.studentName = null;
    target.question = null;
    target.answer = null;
    target.createdOn = null;
    target.feedbacktext = null;
    target.reportBtn = null;
    target.openLink = null;
    target.handholding = null;
    target.aptiTest = null;

    // Each listener captures the activity, so it is removed before the reference is dropped;
    // otherwise a view that outlives the binding would still keep the activity reachable.
    carrerCounsView.setOnClickListener(null);
    carrerCounsView = null;
    handholdingView.setOnClickListener(null);
    handholdingView = null;
    aptiTestView.setOnClickListener(null);
    aptiTestView = null;
  }
}
