/*
 * Connects MyAccountFragment's annotated fields to views in an inflated layout and routes their
 * clicks to its onClick. The constructor looks up each id in source, casts the view to the field's
 * type and assigns it to the target. Nine clickable views also get a listener that forwards to
 * target.onClick, and they are kept in the view fields so unbind can detach them later. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards means the bindings have been cleared.
   */
  private MyAccountFragment target;

  /**
   * References kept only for the views that got click listeners, so unbind can remove them again.
   */
  private View viewApti;
  private View viewSchol;
  private View viewAlerts;
  private View viewContact;
  private View viewEditContact;
  private View viewEditDone;
  private View viewUpload;
  private View viewSave;
  private View viewVideo;

  @UiThread
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // Views with click handling use findRequiredView and castView separately, so the uncast view
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    viewApti = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap on a navigation row
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view itself, and onClick's switch on getId then picks the branch.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_schol_lay, "field 'compositionScolFragment' and method 'onClick'");
    target.compositionScolFragment = Utils.castView(view, R.id.tool_schol_lay, "field 'compositionScolFragment'", LinearLayout.class);
    viewSchol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    viewAlerts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_contact_lay, "field 'contactFragment' and method 'onClick'");
    target.contactFragment = Utils.castView(view, R.id.tool_contact_lay, "field 'contactFragment'", LinearLayout.class);
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are found and cast in one step and get no listener.
    target.userName = Utils.findRequiredViewAsType(source, R.id.name, "field 'userName'", TextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'userEmail'", TextView.class);
    // The id conatct is used exactly as it appears in R.
    target.contact = Utils.findRequiredViewAsType(source, R.id.conatct, "field 'contact'", EditText.class);
    target.stuClass = Utils.findRequiredViewAsType(source, R.id.clas, "field 'stuClass'", TextView.class);
    target.stream = Utils.findRequiredViewAsType(source, R.id.stream, "field 'stream'", TextView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_lay, "field 'emailLayout'", RelativeLayout.class);
    target.contactLay = Utils.findRequiredViewAsType(source, R.id.contact_lay, "field 'contactLay'", RelativeLayout.class);
    target.classLay = Utils.findRequiredViewAsType(source, R.id.class_lay, "field 'classLay'", RelativeLayout.class);
    target.streamLay = Utils.findRequiredViewAsType(source, R.id.stream_lay, "field 'streamLay'", RelativeLayout.class);
    target.favLay = Utils.findRequiredViewAsType(source, R.id.fav_lay, "field 'favLay'", RelativeLayout.class);
    // The pencil and tick icons share the same onClick, and their ids select the edit and done
    // branches.
    view = Utils.findRequiredView(source, R.id.edit_contact, "field 'EditContact' and method 'onClick'");
    target.EditContact = Utils.castView(view, R.id.edit_contact, "field 'EditContact'", ImageView.class);
    viewEditContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_done, "field 'EditDone' and method 'onClick'");
    target.EditDone = Utils.castView(view, R.id.edit_done, "field 'EditDone'", ImageView.class);
    viewEditDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_profile, "field 'uploadImage' and method 'onClick'");
    target.uploadImage = Utils.castView(view, R.id.upload_profile, "field 'uploadImage'", ImageView.class);
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.stuImage = Utils.findRequiredViewAsType(source, R.id.stu_image, "field 'stuImage'", ImageView.class);
    target.favMarked = Utils.findRequiredViewAsType(source, R.id.fav_marked, "field 'favMarked'", TextView.class);
    target.totalQueries = Utils.findRequiredViewAsType(source, R.id.total_query, "field 'totalQueries'", TextView.class);
    target.pendingQueries = Utils.findRequiredViewAsType(source, R.id.pending_query, "field 'pendingQueries'", TextView.class);
    target.totalQueryLay = Utils.findRequiredViewAsType(source, R.id.total_querylay, "field 'totalQueryLay'", RelativeLayout.class);
    target.pendingQueryLay = Utils.findRequiredViewAsType(source, R.id.pending_querylay, "field 'pendingQueryLay'", RelativeLayout.class);
    // The Save button is bound as a Button, so the layout view with this id must be one.
    view = Utils.findRequiredView(source, R.id.saveChanges, "field 'SaveChange' and method 'onClick'");
    target.SaveChange = Utils.castView(view, R.id.saveChanges, "field 'SaveChange'", Button.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'toolbarTitle'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The video row is bound last, but it forwards to onClick in the same way as the other toolbar
    // rows.
    view = Utils.findRequiredView(source, R.id.tool_video_lay, "field 'videoLayout' and method 'onClick'");
    target.videoLayout = Utils.castView(view, R.id.tool_video_lay, "field 'videoLayout'", LinearLayout.class);
    viewVideo = view;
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
    MyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment keeps no views after its view hierarchy is
    // gone.
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.alertsFragment = null;
    target.contactFragment = null;
    target.userName = null;
    target.userEmail = null;
    target.contact = null;
    target.stuClass = null;
    target.stream = null;
    target.emailLayout = null;
    target.contactLay = null;
    target.classLay = null;
    target.streamLay = null;
    target.favLay = null;
    target.EditContact = null;
    target.EditDone = null;
    target.uploadImage = null;
    target.stuImage = null;
    target.favMarked = null;
    target.totalQueries = null;
    target.pendingQueries = null;
    target.totalQueryLay = null;
    target.pendingQueryLay = null;
    target.SaveChange = null;
    target.toolbarTitle = null;
    target.scroll = null;
    target.videoLayout = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // fragment through the forwarding listeners.
    viewApti.setOnClickListener(null);
    viewApti = null;
    viewSchol.setOnClickListener(null);
    viewSchol = null;
    viewAlerts.setOnClickListener(null);
    viewAlerts = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewEditContact.setOnClickListener(null);
    viewEditContact = null;
    viewEditDone.setOnClickListener(null);
    viewEditDone = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
