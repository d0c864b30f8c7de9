/*
 * Holds the link string nested under AptiBase's data object.
 */
package com.galrolin.wnderschool.model.AptitudeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptiUrl {
    @SerializedName("link")
    @Expose
    public String link;

}
