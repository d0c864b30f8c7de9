package com.galrolin.wnderschool.model.UTubeChannelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Video list in the YouTube Data API shape: no status envelope, just "items".
 */
public class ChannelDataBase {
    @SerializedName("items")
    @Expose
    public List<VideosItem> items = null;
}
