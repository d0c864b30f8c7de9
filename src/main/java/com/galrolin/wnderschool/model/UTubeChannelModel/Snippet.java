/*
 * Gson fills these public fields from a video's "snippet" object, matching each by its
 * SerializedName key; thumbnails holds the nested picture URLs.
 */
package com.galrolin.wnderschool.model.UTubeChannelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Title, description and thumbnails of one video.
 */
public class Snippet {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("thumbnails")
    @Expose
    public Thumbnails thumbnails;
}
