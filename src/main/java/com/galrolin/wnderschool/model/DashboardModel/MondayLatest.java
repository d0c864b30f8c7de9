/*
 * Latest item of the monday_latest section: name, description, creation date and image as strings,
 * plus a url object parsed into LinkUrl.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MondayLatest {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("created_on")
    @Expose
    public String createdOn;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;
    /**
     * Typed as an object, so the JSON must send url as an object with a link key; a plain string
     * here makes Gson fail.
     */
    @SerializedName("url")
    @Expose
    public LinkUrl url;

}
