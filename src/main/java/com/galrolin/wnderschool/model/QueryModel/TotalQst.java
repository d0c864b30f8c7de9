/*
 * Wraps a count received as a String; it must be parsed before any numeric comparison.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalQst {
    @SerializedName("count")
    @Expose
    public String count;
}
