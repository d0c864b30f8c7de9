package com.galrolin.wnderschool.model.UTubeChannelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video: its id (handed to the player), its texts and picture, and its counts.
 */
public class VideosItem {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("snippet")
    @Expose
    public Snippet snippet;
    @SerializedName("statistics")
    @Expose
    public Statistics statistics;
}
