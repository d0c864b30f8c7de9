/*
 * Describes one alert row inside AlertList, with heading, image, date and tag fields as plain
 * strings plus a nested Url object for its link.
 */
package com.galrolin.wnderschool.model.AlertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertData {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;
    @SerializedName("heading")
    @Expose
    public String heading;
    @SerializedName("createdon")
    @Expose
    public String createdon;
    /**
     * Boxed Integer; it is null when the key is missing, so check before unboxing.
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
    @SerializedName("stream")
    @Expose
    public String stream;
    /**
     * Read from a JSON object whose link key holds the address, not from a bare string.
     */
    @SerializedName("url")
    @Expose
    public Url url;
    @SerializedName("externalurl")
    @Expose
    public String externalurl;

}
