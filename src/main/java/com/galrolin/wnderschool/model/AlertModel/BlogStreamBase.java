/*
 * Envelope whose data key is a JSON array, read into a list of StreamData entries that each carry
 * one stream string.
 */
package com.galrolin.wnderschool.model.AlertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlogStreamBase {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<StreamData> data = null;

}
