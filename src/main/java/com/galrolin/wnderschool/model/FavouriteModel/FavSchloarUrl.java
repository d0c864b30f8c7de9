/*
 * Holds the single "link" key of a scholar entry's nested "url" object.
 */
package com.galrolin.wnderschool.model.FavouriteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavSchloarUrl {
    @SerializedName("link")
    @Expose
    public String link;
}
