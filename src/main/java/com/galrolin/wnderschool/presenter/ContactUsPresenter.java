/*
 * Presenter for the contact screen that keeps the GoogleMap handed to onMapReady in the map field.
 * showMap and the three request callbacks perform no action, so no result reaches the screen
 * through them.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;

import com.galrolin.wnderschool.views.view_interface.ContactUsInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;
import com.google.android.gms.maps.GoogleMap;

public class ContactUsPresenter implements ContactUsInterface, ResponseCallback {

    private UpdateUiViews updateUiViews;
    private final Context context;
    GoogleMap map;

    public ContactUsPresenter(Context context) {
        this.context = context;
        // The context must implement UpdateUiViews, or this cast throws at construction.
        updateUiViews = (UpdateUiViews) context;
    }

    public void showMap() {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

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
