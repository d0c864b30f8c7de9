/*
 * One favourite alert entry, read by Gson from each element of FavAlertBase.data, with every value
 * kept as a string. Its link is one level down, in the nested "url" object.
 */
package com.galrolin.wnderschool.model.FavouriteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavAlertList {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("heading")
    @Expose
    public String heading;
    /**
     * Nested object, so the address is url.link, and url is null when the key is missing.
     */
    @SerializedName("url")
    @Expose
    public FavAlertUrl url;
    @SerializedName("stream")
    @Expose
    public String stream;
    @SerializedName("class_ids")
    @Expose
    public String classIds;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * Kept as the raw text sent for "createdon"; nothing here parses it as a date.
     */
    @SerializedName("createdon")
    @Expose
    public String createdon;
    @SerializedName("externalurl")
    @Expose
    public String externalurl;
}
