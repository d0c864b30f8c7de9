/*
 * Acts as a response callback whose three methods are empty, so any result delivered to it is
 * dropped. Its constructor still needs a context that implements UpdateUiViews.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;

import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class WebviewPresenter implements ResponseCallback {

    private final Context context;
    private UpdateUiViews updateUiViews;
    public int stateId;
    public SharedPrefsHelper sharedPrefsHelper;

    public WebviewPresenter(Context context) {
        this.context = context;
        // This cast throws ClassCastException when the context is not an UpdateUiViews.
        updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public <T> void success(T t) {

    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }
}
