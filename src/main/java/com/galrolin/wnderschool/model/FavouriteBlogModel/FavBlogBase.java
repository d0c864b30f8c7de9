/*
 * Gson model for a favourite-blog response whose "data" is plain text rather than an object or a
 * list.
 */
package com.galrolin.wnderschool.model.FavouriteBlogModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavBlogBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public String data;
    /**
     * The "count" key lands in countMark as text.
     */
    @SerializedName("count")
    @Expose
    public String countMark;
}
