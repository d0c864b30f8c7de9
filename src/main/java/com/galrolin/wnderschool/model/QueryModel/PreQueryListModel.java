/*
 * Envelope whose data is a JSON array of queries; Gson builds one QueryList per element.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreQueryListModel {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null, not an empty list, when the data key is absent.
     */
    @SerializedName("data")
    @Expose
    public List<QueryList> data = null;
}
