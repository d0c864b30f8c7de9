/*
 * Holds the single "link" key of the "registration_link" object in HHDetail.
 */
package com.galrolin.wnderschool.model.HandHoldingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHRegistrationLink {
    @SerializedName("link")
    @Expose
    public String link;
}
