/*
 * Holds the link string from a CareerDetail's url object.
 */
package com.galrolin.wnderschool.model.CareerRepositoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerUrl {
    @SerializedName("link")
    @Expose
    public String link;
}
