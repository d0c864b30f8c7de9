/*
 * Links a MondayCareerFragment's fields to the views of its inflated layout and sends six views'
 * clicks to the fragment's one onClick. Nine views become fragment fields. Four toolbar layouts
 * are looked up only to attach listeners, so the references kept here are the only ones to them.
 * unbind clears fields and listeners in a single pass and refuses a second call.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class MondayCareerFragment_ViewBinding implements Unbinder {
  private MondayCareerFragment target;

  /**
   * Each View field here is kept only so unbind can detach that view's listener. For the four
   * toolbar views, this object holds the only reference.
   */
  private View readCurrentView;

  private View readPreviousView;

  private View toolAptiLayView;

  private View toolScholLayView;

  private View toolAlertsLayView;

  private View toolContactLayView;

  /**
   * Must run on the UI thread with source holding every listed id. A missing id or wrong widget
   * class throws, naming the field or method from the description string.
   */
  @UiThread
  public MondayCareerFragment_ViewBinding(final MondayCareerFragment target, View source) {
    this.target = target;

    View view;
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.currentDate, "field 'currentDate'", TextView.class);
    target.previousDate = Utils.findRequiredViewAsType(source, R.id.previousDate, "field 'previousDate'", TextView.class);
    target.currentPost = Utils.findRequiredViewAsType(source, R.id.current_post, "field 'currentPost'", TextView.class);
    target.previousPost = Utils.findRequiredViewAsType(source, R.id.previousPost, "field 'previousPost'", TextView.class);
    // readCurrent and readPrevious are both stored as fields and wired for clicks. The fragment's
    // onClick ignores them until a response with data has been stored in base.
    view = Utils.findRequiredView(source, R.id.readCurrent, "field 'readCurrent' and method 'onClick'");
    target.readCurrent = Utils.castView(view, R.id.readCurrent, "field 'readCurrent'", TextView.class);
    readCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.readPrevious, "field 'readPrevious' and method 'onClick'");
    target.readPrevious = Utils.castView(view, R.id.readPrevious, "field 'readPrevious'", TextView.class);
    readPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.currentImage = Utils.findRequiredViewAsType(source, R.id.currentImage, "field 'currentImage'", ImageView.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previousImage, "field 'previousImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    // The description names only the method because no fragment field receives this view. A
    // missing toolbar id is therefore reported as an onClick problem.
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

  /**
   * Calling this a second time throws, because target is the cleared-state flag. Subclasses must
   * call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MondayCareerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing below, so a partial failure still leaves the binding marked as
    // cleared.
    this.target = null;

    target.currentDate = null;
    target.previousDate = null;
    target.currentPost = null;
    target.previousPost = null;
    target.readCurrent = null;
    target.readPrevious = null;
    target.currentImage = null;
    target.previousImage = null;
    target.title = null;

    // Detaching every listener releases the anonymous classes that captured target, so the views
    // no longer keep the fragment reachable.
    readCurrentView.setOnClickListener(null);
    readCurrentView = null;
    readPreviousView.setOnClickListener(null);
    readPreviousView = null;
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
