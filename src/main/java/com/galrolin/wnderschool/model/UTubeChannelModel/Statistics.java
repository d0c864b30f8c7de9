package com.galrolin.wnderschool.model.UTubeChannelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counts of one video. They are Strings because they go straight into TextView.setText, where an
 * int would be taken as a resource id.
 */
public class Statistics {
    @SerializedName("viewCount")
    @Expose
    public String viewCount;
    @SerializedName("likeCount")
    @Expose
    public String likeCount;
    @SerializedName("dislikeCount")
    @Expose
    public String dislikeCount;
}
