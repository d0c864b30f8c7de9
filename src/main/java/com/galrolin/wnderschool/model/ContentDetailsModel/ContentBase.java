/*
 * Response envelope for content details: a Boolean status, a message and a single
 * ContentDetailData object under data.
 */
package com.galrolin.wnderschool.model.ContentDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public ContentDetailData data;

}
