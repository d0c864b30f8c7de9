/*
 * Wrapper for the url object inside MondayLatest, holding only its link string.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkUrl {

    @SerializedName("link")
    @Expose
    public String link;

}
