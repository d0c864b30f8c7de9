/*
 * Fetches the hand-holding detail. handholdDetail asks the data manager with this presenter as
 * callback, and the success, onFalse and failure results are passed unchanged to the screen's
 * UpdateUiViews.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.views.view_interface.HandHoldingInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class HHDetailPresenter implements HandHoldingInterface, ResponseCallback {

    private UpdateUiViews updateUiViews;
    private final Context context;

    public HHDetailPresenter(Context context) {
        this.context = context;
        // The context must implement UpdateUiViews, or construction fails on this cast.
        updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public void handholdDetail() {
        AppController.getInstance().getDataManager().getHandHoldingDetail(this, context);
    }

    @Override
    public <T> void success(T t) {
        updateUiViews.updateViews(t);
    }

    @Override
    public <T> void onFalse(T t) {
        updateUiViews.onFalseViews(t);
    }

    @Override
    public void failure(Throwable t) {
        // The throwable is shown as its toString text via String.valueOf.
        updateUiViews.error(String.valueOf(t));
    }

    /**
     * Lets the screen send a local message through the same error display as request failures.
     */
    public void setErrorMessage(String message) {
        updateUiViews.error(message);
    }
}
