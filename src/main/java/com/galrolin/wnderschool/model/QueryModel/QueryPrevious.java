/*
 * Maps a previous query with only id, question and answer; unlike QueryLatest it reads no web link
 * key.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueryPrevious {

    @SerializedName("Queryid")
    @Expose
    public String queryid;
    @SerializedName("Question")
    @Expose
    public String question;
    @SerializedName("Answer")
    @Expose
    public String answer;
}
