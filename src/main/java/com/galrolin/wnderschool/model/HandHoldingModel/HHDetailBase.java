/*
 * Gson envelope whose data is an HHDetail, so the registration address is read as
 * data.registrationLink.link.
 */
package com.galrolin.wnderschool.model.HandHoldingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHDetailBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public HHDetail data;
}
