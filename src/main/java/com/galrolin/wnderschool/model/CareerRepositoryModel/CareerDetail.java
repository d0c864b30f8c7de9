/*
 * Describes one career repository item with heading, description, image and date strings, a pdf
 * string, and a nested CareerUrl object for its link.
 */
package com.galrolin.wnderschool.model.CareerRepositoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerDetail {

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
    @SerializedName("pdf")
    @Expose
    public String pdf;
    /**
     * Expects a JSON object with a link key here, not a plain string.
     */
    @SerializedName("url")
    @Expose
    public CareerUrl url;

}
