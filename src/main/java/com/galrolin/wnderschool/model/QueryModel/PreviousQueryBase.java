/*
 * Envelope of the previous-query response; its data object holds a single QueryPrevious under the
 * query_previous key.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviousQueryBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public PreviousQueryData data;
}
