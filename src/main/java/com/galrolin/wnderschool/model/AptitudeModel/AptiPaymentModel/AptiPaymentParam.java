/*
 * Response shape with status, message and a numeric data value; data is a boxed Integer and stays
 * null if the key is omitted.
 */
package com.galrolin.wnderschool.model.AptitudeModel.AptiPaymentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptiPaymentParam {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public Integer data;
}
