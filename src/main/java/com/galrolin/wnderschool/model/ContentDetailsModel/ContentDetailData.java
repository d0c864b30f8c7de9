/*
 * One content item from the data object: id, heading, description, listing_pdf and feature_image,
 * all strings, with snake_case keys mapped to camelCase fields.
 */
package com.galrolin.wnderschool.model.ContentDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentDetailData {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("heading")
    @Expose
    public String heading;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Holds the raw listing_pdf string; its format is not checked here.
     */
    @SerializedName("listing_pdf")
    @Expose
    public String listingPdf;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;

}
