package com.galrolin.wnderschool.model.UTubeChannelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One thumbnail picture, by its URL.
 */
public class Default {
    @SerializedName("url")
    @Expose
    public String url;
}
