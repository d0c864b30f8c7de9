/*
 * Wraps exactly one previous query, not a list, read from the query_previous key.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreviousQueryData {
    @SerializedName("query_previous")
    @Expose
    public QueryPrevious queryPrevious;
}
