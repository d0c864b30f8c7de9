/*
 * Gson envelope for reading feedback, with "data" read into one FeedData object rather than a
 * list.
 */
package com.galrolin.wnderschool.model.FeedBackModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public FeedData data;
}
