/*
 * Carries the full content of one alert as Gson reads it from AlertDetailBase's data object,
 * including the description and keywords fields that the list entries in AlertData do not have.
 */
package com.galrolin.wnderschool.model.AlertDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertDetailContent {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;
    @SerializedName("heading")
    @Expose
    public String heading;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("createdon")
    @Expose
    public String createdon;
    /**
     * Boxed Integer, so it stays null when the key is absent; check before unboxing.
     */
    @SerializedName("marked")
    @Expose
    public Integer marked;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("class_ids")
    @Expose
    public String classIds;
    @SerializedName("keywords")
    @Expose
    public String keywords;
    @SerializedName("stream")
    @Expose
    public String stream;
    @SerializedName("externalurl")
    @Expose
    public String externalurl;
}
