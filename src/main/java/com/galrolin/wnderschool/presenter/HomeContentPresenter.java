/*
 * Loads dashboard data for the home screen. retrieveDashboardData calls the data manager with this
 * presenter as callback, and each result, whether success, onFalse or failure, is forwarded to the
 * screen's UpdateUiViews as is.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.view_interface.HomeContentInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class HomeContentPresenter implements HomeContentInterface, ResponseCallback {

    private UpdateUiViews updateUiViews;
    private final Context context;
    public SharedPrefsHelper sharedPrefsHelper;
    public int stateId;

    public HomeContentPresenter(Context context) {
        this.context = context;
        // The context must implement UpdateUiViews; otherwise this cast throws ClassCastException.
        updateUiViews = (UpdateUiViews) context;

    }

    @Override
    public void retrieveDashboardData() {
        AppController.getInstance().getDataManager().dashboardData(HomeContentPresenter.this, context);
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
        // Failures reach the screen as the throwable's toString text, the same form the other
        // presenters use.
        updateUiViews.error(String.valueOf(t));
    }

    /**
     * Lets the screen show its own message through the same error path as failed requests.
     */
    public void setErrorMessage(String message) {
        updateUiViews.error(message);
    }
}
