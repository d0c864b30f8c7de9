/*
 * The "data" object of HandHoldingBase, holding just one "link" string.
 */
package com.galrolin.wnderschool.model.HandHoldingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHData {
    @SerializedName("link")
    @Expose
    public String link;
}
