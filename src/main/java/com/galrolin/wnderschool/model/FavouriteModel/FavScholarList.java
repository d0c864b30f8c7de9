/*
 * One favourite scholar entry from FavScholarBase.data. Its keys match FavAlertList, and only the
 * type of url differs: it is FavSchloarUrl here.
 */
package com.galrolin.wnderschool.model.FavouriteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavScholarList {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("heading")
    @Expose
    public String heading;
    /**
     * The link is read as url.link, and url is null when the "url" key is missing.
     */
    @SerializedName("url")
    @Expose
    public FavSchloarUrl url;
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
    @SerializedName("createdon")
    @Expose
    public String createdon;
    @SerializedName("externalurl")
    @Expose
    public String externalurl;

}
