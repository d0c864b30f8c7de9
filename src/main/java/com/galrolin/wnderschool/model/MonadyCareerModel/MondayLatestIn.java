/*
 * Maps one career entry; its JSON shape matches MondayPrevious key for key, yet the two are
 * separate types.
 */
package com.galrolin.wnderschool.model.MonadyCareerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MondayLatestIn {
    /**
     * The field ID reads the career_id key, so the Java name can change freely but the annotation
     * value must not.
     */
    @SerializedName("career_id")
    @Expose
    public String ID;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("created_on")
    @Expose
    public String createdOn;
    @SerializedName("url")
    @Expose
    public LinkUrl url;
}
