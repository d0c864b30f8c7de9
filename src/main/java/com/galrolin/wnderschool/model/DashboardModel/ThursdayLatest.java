/*
 * Latest item of the thursday_latest section. It is shaped like MondayLatest but adds an id and a
 * plain externalurl string, and parses its url object into BlogUrl.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThursdayLatest {

    @SerializedName("id")
    @Expose
    public String ID;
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
    @SerializedName("externalurl")
    @Expose
    public String externalurl;
    @SerializedName("url")
    @Expose
    public BlogUrl url;

}
