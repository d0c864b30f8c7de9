/*
 * Reply holding only a Boolean status and a message, with no data payload, unlike the other FAQ
 * envelopes.
 */
package com.galrolin.wnderschool.model.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqReportBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;


}
