/*
 * Holds one "link" string, in the same key layout as HHRegistrationLink.
 */
package com.galrolin.wnderschool.model.HandHoldingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterLink {
    @SerializedName("link")
    @Expose
    public String link;
}
