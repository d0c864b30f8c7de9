package com.galrolin.wnderschool.model.UTubeChannelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "default" thumbnail; default is a Java keyword, hence the field name _default.
 */
public class Thumbnails {
    @SerializedName("default")
    @Expose
    public Default _default;
}
