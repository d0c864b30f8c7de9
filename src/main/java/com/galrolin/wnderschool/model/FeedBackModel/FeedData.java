/*
 * The "data" object of a feedback lookup: the data_exist value, a rating and the feedback text,
 * all kept as strings.
 */
package com.galrolin.wnderschool.model.FeedBackModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedData {
    @SerializedName("data_exist")
    @Expose
    public String data_exist;
    /**
     * Kept as text, so a numeric rating must be parsed before it is used as a number.
     */
    @SerializedName("rating")
    @Expose
    public String rating;
    @SerializedName("feedback")
    @Expose
    public String feedback;
}
