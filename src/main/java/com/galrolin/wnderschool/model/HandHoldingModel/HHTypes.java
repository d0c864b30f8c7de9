/*
 * Splits the "types" object into its "national" and "international" keys, and each is read into
 * its own class.
 */
package com.galrolin.wnderschool.model.HandHoldingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHTypes {
    @SerializedName("national")
    @Expose
    public National national;
    @SerializedName("international")
    @Expose
    public International international;
}
