/*
 * Top-level envelope for one alert's detail response, pairing message and status with a single
 * AlertDetailContent parsed from the data key.
 */
package com.galrolin.wnderschool.model.AlertDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertDetailBase {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public AlertDetailContent data;
}
