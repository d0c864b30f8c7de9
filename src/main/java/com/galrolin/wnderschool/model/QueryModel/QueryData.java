/*
 * Combines the latest query with a TotalQst count; either field is null when its key is missing.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryData {
    @SerializedName("query_latest")
    @Expose
    public QueryLatest queryLatest;
    @SerializedName("total")
    @Expose
    public TotalQst total;
}
