/*
 * Holds one stream string, read from a JSON key that ends in a space.
 */
package com.galrolin.wnderschool.model.AlertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StreamData {

    @SerializedName("stream ")
    @Expose
    public String stream;

}
