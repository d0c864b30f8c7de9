/*
 * Ties CareerRepositoryFragment to its layout. The constructor looks up each id in source, casts
 * the view and assigns it to the fragment field. Clickable views also get a debouncing listener
 * that forwards the clicked view to target.onClick. The twenty-six letter buttons, loadMore,
 * searchImage, searchBox and the four tool layouts all share that one method, so onClick must
 * branch on the view id. title and the career list are bound without a listener. The binding is
 * built on the main thread once the layout exists and undone by a single unbind call.
 */
package com.galrolin.wnderschool.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binds CareerRepositoryFragment's view fields and sends clicks from the letter buttons, load
 * more, the search views and the four toolbar views to its onClick. unbind undoes both.
 */
public class CareerRepositoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind; a null value means the binding has already been undone.
   */
  private CareerRepositoryFragment target;

  /**
   * One field per letter button, from pressAView to pressZView. Each is kept only so unbind can
   * clear that button's listener; the fragment's own fields A to Z hold the same views.
   */
  private View pressAView;

  private View pressBView;

  private View pressCView;

  private View pressDView;

  private View pressEView;

  private View pressFView;

  private View pressGView;

  private View pressHView;

  private View pressIView;

  private View pressJView;

  private View pressKView;

  private View pressLView;

  private View pressMView;

  private View pressNView;

  private View pressOView;

  private View pressPView;

  private View pressQView;

  private View pressRView;

  private View pressSView;

  private View pressTView;

  private View pressUView;

  private View pressVView;

  private View pressWView;

  private View pressXView;

  private View pressYView;

  private View pressZView;

  /**
   * loadMoreView, the four tool views and the two search views follow the same rule: kept here
   * only for unbind.
   */
  private View loadMoreView;

  private View toolAlertsLayView;

  private View toolAptiLayView;

  private View toolScholLayView;

  private View toolContactLayView;

  private View searchImageView;

  private View searchBoxView;

  /**
   * Each lookup fails with an error that includes its description string when the id is missing or
   * the view has another type. Every view named here must therefore exist in the layout with the
   * type given, or binding stops at the first one that does not.
   */
  @UiThread
  public CareerRepositoryFragment_ViewBinding(final CareerRepositoryFragment target, View source) {
    this.target = target;

    View view;
    // For example, the press_a button is found, checked to be a Button, stored in target.A and in
    // pressAView. A click on it then calls target.onClick with that button, whose id is press_a.
    view = Utils.findRequiredView(source, R.id.press_a, "field 'A' and method 'onClick'");
    target.A = Utils.castView(view, R.id.press_a, "field 'A'", Button.class);
    pressAView = view;
    // Each view gets its own listener object, all calling the same method. The listener holds
    // target, which is why unbind later detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each letter block repeats the press_a pattern: id press_b goes to field B and to pressBView,
    // and so on through the alphabet.
    view = Utils.findRequiredView(source, R.id.press_b, "field 'B' and method 'onClick'");
    target.B = Utils.castView(view, R.id.press_b, "field 'B'", Button.class);
    pressBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_c, "field 'C' and method 'onClick'");
    target.C = Utils.castView(view, R.id.press_c, "field 'C'", Button.class);
    pressCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_d, "field 'D' and method 'onClick'");
    target.D = Utils.castView(view, R.id.press_d, "field 'D'", Button.class);
    pressDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_e, "field 'E' and method 'onClick'");
    target.E = Utils.castView(view, R.id.press_e, "field 'E'", Button.class);
    pressEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_f, "field 'F' and method 'onClick'");
    target.F = Utils.castView(view, R.id.press_f, "field 'F'", Button.class);
    pressFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_g, "field 'G' and method 'onClick'");
    target.G = Utils.castView(view, R.id.press_g, "field 'G'", Button.class);
    pressGView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_h, "field 'H' and method 'onClick'");
    target.H = Utils.castView(view, R.id.press_h, "field 'H'", Button.class);
    pressHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_i, "field 'I' and method 'onClick'");
    target.I = Utils.castView(view, R.id.press_i, "field 'I'", Button.class);
    pressIView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The letters run in alphabetical order; no lookup depends on an earlier one, so the order
    // only decides which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.press_j, "field 'J' and method 'onClick'");
    target.J = Utils.castView(view, R.id.press_j, "field 'J'", Button.class);
    pressJView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_k, "field 'K' and method 'onClick'");
    target.K = Utils.castView(view, R.id.press_k, "field 'K'", Button.class);
    pressKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_l, "field 'L' and method 'onClick'");
    target.L = Utils.castView(view, R.id.press_l, "field 'L'", Button.class);
    pressLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_m, "field 'M' and method 'onClick'");
    target.M = Utils.castView(view, R.id.press_m, "field 'M'", Button.class);
    pressMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_n, "field 'N' and method 'onClick'");
    target.N = Utils.castView(view, R.id.press_n, "field 'N'", Button.class);
    pressNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_o, "field 'O' and method 'onClick'");
    target.O = Utils.castView(view, R.id.press_o, "field 'O'", Button.class);
    pressOView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_p, "field 'P' and method 'onClick'");
    target.P = Utils.castView(view, R.id.press_p, "field 'P'", Button.class);
    pressPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_q, "field 'Q' and method 'onClick'");
    target.Q = Utils.castView(view, R.id.press_q, "field 'Q'", Button.class);
    pressQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The R button is bound to the field Btn_R, not R, while its id press_r and private field
    // pressRView still follow the letter pattern.
    view = Utils.findRequiredView(source, R.id.press_r, "field 'Btn_R' and method 'onClick'");
    target.Btn_R = Utils.castView(view, R.id.press_r, "field 'Btn_R'", Button.class);
    pressRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_s, "field 'S' and method 'onClick'");
    target.S = Utils.castView(view, R.id.press_s, "field 'S'", Button.class);
    pressSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_t, "field 'T' and method 'onClick'");
    target.T = Utils.castView(view, R.id.press_t, "field 'T'", Button.class);
    pressTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_u, "field 'U' and method 'onClick'");
    target.U = Utils.castView(view, R.id.press_u, "field 'U'", Button.class);
    pressUView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_v, "field 'V' and method 'onClick'");
    target.V = Utils.castView(view, R.id.press_v, "field 'V'", Button.class);
    pressVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_w, "field 'W' and method 'onClick'");
    target.W = Utils.castView(view, R.id.press_w, "field 'W'", Button.class);
    pressWView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_x, "field 'X' and method 'onClick'");
    target.X = Utils.castView(view, R.id.press_x, "field 'X'", Button.class);
    pressXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.press_y, "field 'Y' and method 'onClick'");
    target.Y = Utils.castView(view, R.id.press_y, "field 'Y'", Button.class);
    pressYView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // press_z is the last letter button; the letters' clicks can be told apart in onClick only by
    // their ids, as they share one listener method.
    view = Utils.findRequiredView(source, R.id.press_z, "field 'Z' and method 'onClick'");
    target.Z = Utils.castView(view, R.id.press_z, "field 'Z'", Button.class);
    pressZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // loadMore is another Button sent to the same onClick, so onClick must tell it apart from the
    // letter buttons by its load_more id.
    view = Utils.findRequiredView(source, R.id.load_more, "field 'loadMore' and method 'onClick'");
    target.loadMore = Utils.castView(view, R.id.load_more, "field 'loadMore'", Button.class);
    loadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // title gets only its field, with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_Head, "field 'title'", TextView.class);
    // This binding has no tool_video_lay; the four tool layouts bound here are tool_alerts_lay,
    // tool_apti_lay, tool_schol_lay and tool_contact_lay, each a LinearLayout.
    view = Utils.findRequiredView(source, R.id.tool_alerts_lay, "field 'alertsFragment' and method 'onClick'");
    target.alertsFragment = Utils.castView(view, R.id.tool_alerts_lay, "field 'alertsFragment'", LinearLayout.class);
    toolAlertsLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_apti_lay, "field 'aptiTestFragment' and method 'onClick'");
    target.aptiTestFragment = Utils.castView(view, R.id.tool_apti_lay, "field 'aptiTestFragment'", LinearLayout.class);
    toolAptiLayView = view;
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
    // searchImage is an ImageView and still reports its taps to onClick through this listener.
    view = Utils.findRequiredView(source, R.id.searchImage, "field 'searchImage' and method 'onClick'");
    target.searchImage = Utils.castView(view, R.id.searchImage, "field 'searchImage'", ImageView.class);
    searchImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The career list in careerList is bound without a listener, so no View field keeps it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.careerList, "field 'recyclerView'", RecyclerView.class);
    // The EditText search_box also forwards plain clicks to onClick; this binding attaches nothing
    // that watches its text.
    view = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox' and method 'onClick'");
    target.searchBox = Utils.castView(view, R.id.search_box, "field 'searchBox'", EditText.class);
    searchBoxView = view;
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
    CareerRepositoryFragment target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty-five view fields of the fragment are set to null in the order they were bound, so
    // none still points into a discarded layout.
    target.A = null;
    target.B = null;
    target.C = null;
    target.D = null;
    target.E = null;
    target.F = null;
    target.G = null;
    target.H = null;
    target.I = null;
    target.J = null;
    target.K = null;
    target.L = null;
    target.M = null;
    target.N = null;
    target.O = null;
    target.P = null;
    target.Q = null;
    // Btn_R is the R button's field, cleared in its alphabetical place.
    target.Btn_R = null;
    target.S = null;
    target.T = null;
    target.U = null;
    target.V = null;
    target.W = null;
    target.X = null;
    target.Y = null;
    target.Z = null;
    // The fields after the letters, loadMore through searchBox, are cleared the same way.
    target.loadMore = null;
    target.title = null;
    target.alertsFragment = null;
    target.aptiTestFragment = null;
    target.compositionScolFragment = null;
    target.contactFragment = null;
    target.searchImage = null;
    target.recyclerView = null;
    target.searchBox = null;

    // For each kept view the listener is detached first and the field dropped after; swapping the
    // two lines would call setOnClickListener on null.
    pressAView.setOnClickListener(null);
    pressAView = null;
    pressBView.setOnClickListener(null);
    pressBView = null;
    pressCView.setOnClickListener(null);
    pressCView = null;
    pressDView.setOnClickListener(null);
    pressDView = null;
    pressEView.setOnClickListener(null);
    pressEView = null;
    pressFView.setOnClickListener(null);
    pressFView = null;
    pressGView.setOnClickListener(null);
    pressGView = null;
    pressHView.setOnClickListener(null);
    pressHView = null;
    pressIView.setOnClickListener(null);
    pressIView = null;
    pressJView.setOnClickListener(null);
    pressJView = null;
    pressKView.setOnClickListener(null);
    pressKView = null;
    pressLView.setOnClickListener(null);
    pressLView = null;
    pressMView.setOnClickListener(null);
    pressMView = null;
    pressNView.setOnClickListener(null);
    pressNView = null;
    pressOView.setOnClickListener(null);
    pressOView = null;
    pressPView.setOnClickListener(null);
    pressPView = null;
    pressQView.setOnClickListener(null);
    pressQView = null;
    // pressRView holds the same view that target.Btn_R held before it was cleared above.
    pressRView.setOnClickListener(null);
    pressRView = null;
    pressSView.setOnClickListener(null);
    pressSView = null;
    pressTView.setOnClickListener(null);
    pressTView = null;
    pressUView.setOnClickListener(null);
    pressUView = null;
    pressVView.setOnClickListener(null);
    pressVView = null;
    pressWView.setOnClickListener(null);
    pressWView = null;
    pressXView.setOnClickListener(null);
    pressXView = null;
    pressYView.setOnClickListener(null);
    pressYView = null;
    pressZView.setOnClickListener(null);
    pressZView = null;
    // The remaining seven kept views, loadMore, the four tool layouts and the two search views,
    // are released the same way.
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
    toolAlertsLayView.setOnClickListener(null);
    toolAlertsLayView = null;
    toolAptiLayView.setOnClickListener(null);
    toolAptiLayView = null;
    toolScholLayView.setOnClickListener(null);
    toolScholLayView = null;
    toolContactLayView.setOnClickListener(null);
    toolContactLayView = null;
    searchImageView.setOnClickListener(null);
    searchImageView = null;
    // searchBoxView is the last one; after it no listener created in the constructor remains on
    // any view.
    searchBoxView.setOnClickListener(null);
    searchBoxView = null;
  }
}
