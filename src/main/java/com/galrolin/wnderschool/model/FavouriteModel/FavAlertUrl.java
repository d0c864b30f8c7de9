/*
 * Holds the single "link" key of an alert's nested "url" object.
 */
package com.galrolin.wnderschool.model.FavouriteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavAlertUrl {
    @SerializedName("link")
    @Expose
    public String link;
}
