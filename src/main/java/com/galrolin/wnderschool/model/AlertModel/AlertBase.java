/*
 * Envelope for a paged alert listing, with message, status, and an AlertList holding the page
 * details and entries under data.
 */
package com.galrolin.wnderschool.model.AlertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertBase {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public AlertList data;

}
