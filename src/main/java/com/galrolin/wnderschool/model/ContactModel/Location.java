/*
 * Coordinate pair read from the lat and lng keys and kept as strings, so callers must parse them
 * before any numeric use.
 */
package com.galrolin.wnderschool.model.ContactModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lat")
    @Expose
    public String lat;
    @SerializedName("lng")
    @Expose
    public String lng;

}
