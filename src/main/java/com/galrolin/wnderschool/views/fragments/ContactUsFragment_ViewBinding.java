/*
 * Connects ContactUsFragment to its inflated layout. The constructor looks up each required view
 * by id, checks its type and stores it in the matching fragment field. For the eleven clickable
 * views it also installs a listener that forwards to the fragment's onClick. References to those
 * clickable views are kept here so unbind can later detach the listeners and clear every field.
 * The constructor must run on the UI thread with a view that holds every id, and unbind may run
 * only once per binding.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and a second unbind detects that null.
   */
  private ContactUsFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the six display-only views
   * need no such reference.
   */
  private View aptiTestLayView;
  private View compositionScolLayView;
  private View alertsLayView;
  private View contactLayView;
  private View contactNoView;
  private View contactEmailView;
  private View callImageView;
  private View emailLayView;
  private View callIconView;
  private View emailIconView;
  private View videoLayView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so one view gets its field, its saved reference and its
    // listener.
    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so a type change in the layout
    // fails here at bind time.
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    aptiTestLayView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap is handled only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    compositionScolLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    alertsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.tool_contact_lay, "field 'contactFragment'", LinearLayout.class);
    contactLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views are looked up and type-checked in one call, with no listener attached.
    target.streetName = Utils.findRequiredViewAsType(source, R.id.streetName, "field 'streetName'", TextView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
    // The phone text view is both a field and a click target; the fragment dials from it directly.
    view = Utils.findRequiredView(source, R.id.contact_No, "field 'contactNo' and method 'onClick'");
    target.contactNo = Utils.castView(view, R.id.contact_No, "field 'contactNo'", TextView.class);
    contactNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_email, "field 'contactEmail' and method 'onClick'");
    target.contactEmail = Utils.castView(view, R.id.contact_email, "field 'contactEmail'", TextView.class);
    contactEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.workTime = Utils.findRequiredViewAsType(source, R.id.workTime, "field 'workTime'", TextView.class);
    target.dayStatus = Utils.findRequiredViewAsType(source, R.id.day_status, "field 'dayStatus'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    // callImage here and callView below both lead to the call dialog in the fragment's handler.
    view = Utils.findRequiredView(source, R.id.contactImage, "field 'callImage' and method 'onClick'");
    target.callImage = Utils.castView(view, R.id.contactImage, "field 'callImage'", LinearLayout.class);
    callImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactEmail, "field 'email' and method 'onClick'");
    target.email = Utils.castView(view, R.id.contactEmail, "field 'email'", LinearLayout.class);
    emailLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.callView, "field 'callView' and method 'onClick'");
    target.callView = Utils.castView(view, R.id.callView, "field 'callView'", ImageView.class);
    callIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailView, "field 'emailView' and method 'onClick'");
    target.emailView = Utils.castView(view, R.id.emailView, "field 'emailView'", ImageView.class);
    emailIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // blinkView is bound as a field only and is not one of the click targets.
    target.blinkView = Utils.findRequiredViewAsType(source, R.id.ctc_lay, "field 'blinkView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'videoLayout'", LinearLayout.class);
    videoLayView = view;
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
    // Held in a local so the field can be set to null first; a second call finds null and throws.
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its view is gone.
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.streetName = null;
    target.cityName = null;
    target.contactNo = null;
    target.contactEmail = null;
    target.workTime = null;
    target.dayStatus = null;
    target.title = null;
    target.callImage = null;
    target.email = null;
    target.callView = null;
    target.emailView = null;
    target.blinkView = null;
    target.videoLayout = null;

    // Listeners are removed so the detached views no longer point back to the fragment.
    aptiTestLayView.setOnClickListener(null);
    aptiTestLayView = null;
    compositionScolLayView.setOnClickListener(null);
    compositionScolLayView = null;
    alertsLayView.setOnClickListener(null);
    alertsLayView = null;
    contactLayView.setOnClickListener(null);
    contactLayView = null;
    contactNoView.setOnClickListener(null);
    contactNoView = null;
    contactEmailView.setOnClickListener(null);
    contactEmailView = null;
    callImageView.setOnClickListener(null);
    callImageView = null;
    emailLayView.setOnClickListener(null);
    emailLayView = null;
    callIconView.setOnClickListener(null);
    callIconView = null;
    emailIconView.setOnClickListener(null);
    emailIconView = null;
    videoLayView.setOnClickListener(null);
    videoLayView = null;
  }
}
