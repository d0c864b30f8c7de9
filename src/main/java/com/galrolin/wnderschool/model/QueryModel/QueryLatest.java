/*
 * Maps the latest query; key matching is case-sensitive, so Queryid, Question and Answer keep
 * their capitals while queryweblink stays lowercase.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryLatest {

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
    public String queryWeblink;
}
