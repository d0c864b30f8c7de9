/*
 * A single callback that receives the GoogleMap once it is ready.
 */
package com.galrolin.wnderschool.views.view_interface;

import com.google.android.gms.maps.GoogleMap;

public interface ContactUsInterface {

    void onMapReady(GoogleMap mGoogleMap);
}
