/*
 * Finds nine views of HomeActivity's layout by id under a root view and assigns them to the
 * activity's fields, and unbind sets those fields back to null. The one-argument constructor uses
 * the window's decor view as that root, so it only works once the activity's content view is set.
 * Each lookup throws, with a message naming the field, when the id is missing or the view has
 * another type. A binding can be cleared only once.
 */
package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binds the HomeActivity fields to the views with the matching ids. The drawer list is looked up
 * by the activity itself.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.home_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", TextView.class);
    target.homeToolTxt = Utils.findRequiredViewAsType(source, R.id.home_tool_txt, "field 'homeToolTxt'", TextView.class);
    target.stuImg = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'stuImg'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.open_relative, "field 'relativeLayout'", RelativeLayout.class);
    target.stuInfoOnTool = Utils.findRequiredViewAsType(source, R.id.tool_stuDetail, "field 'stuInfoOnTool'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity, even though the
    // fields are nulled through the local copy.
    this.target = null;

    target.drawerLayout = null;
    target.bottomNavigationView = null;
    target.toolbar = null;
    target.navigationView = null;
    target.studentName = null;
    target.homeToolTxt = null;
    target.stuImg = null;
    target.relativeLayout = null;
    target.stuInfoOnTool = null;
  }
}
