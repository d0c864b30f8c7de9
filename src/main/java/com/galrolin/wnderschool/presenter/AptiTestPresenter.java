/*
 * Presenter that binds to its hosting screen. The constructor keeps the Context and casts it to
 * UpdateUiViews, so the caller must implement that interface or construction throws
 * ClassCastException.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;

import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class AptiTestPresenter {

    private UpdateUiViews updateUiViews;
    private final Context context;
    Common common;

    public AptiTestPresenter(Context context) {
        this.context = context;
        updateUiViews = (UpdateUiViews) context;
    }
}
