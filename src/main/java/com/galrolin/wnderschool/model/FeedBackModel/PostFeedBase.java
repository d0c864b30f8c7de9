/*
 * Gson envelope returned after posting feedback. Its data maps to PostFeedData, which has no
 * fields.
 */
package com.galrolin.wnderschool.model.FeedBackModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostFeedBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public PostFeedData data;

}
