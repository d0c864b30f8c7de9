/*
 * One element of the query list response, with the same four keys as QueryLatest but its own field
 * name for the web link.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryList {

    @SerializedName("Queryid")
    @Expose
    public String queryid;
    @SerializedName("Question")
    @Expose
    public String question;
    @SerializedName("Answer")
    @Expose
    public String answer;
    @SerializedName("queryweblink")
    @Expose
    public String queryweblink;
}
