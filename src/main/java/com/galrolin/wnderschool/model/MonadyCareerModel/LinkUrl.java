/*
 * Wraps the link key that career entries deliver as a nested url object rather than a plain
 * string.
 */
package com.galrolin.wnderschool.model.MonadyCareerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkUrl {

    @SerializedName("link")
    @Expose
    public String link;
}
