/*
 * Wraps the link key of the nested url object returned with query payment data.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayUrl {

    @SerializedName("link")
    @Expose
    public String link;
}
