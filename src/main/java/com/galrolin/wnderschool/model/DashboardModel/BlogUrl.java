/*
 * Single-field wrapper for the url object in ThursdayLatest, exposing its link string.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BlogUrl {

    @SerializedName("link")
    @Expose
    public String link;

}
