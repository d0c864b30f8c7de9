/*
 * Maps the previous career entry with the same six keys as MondayLatestIn; a change to one shape
 * is not carried over to the other.
 */
package com.galrolin.wnderschool.model.MonadyCareerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MondayPrevious {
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
    @SerializedName("created_on")
    @Expose
    public String createdOn;
    /**
     * Read as a nested object through LinkUrl, so a bare string under this key makes Gson throw
     * instead of parsing.
     */
    @SerializedName("url")
    @Expose
    public LinkUrl url;
}
