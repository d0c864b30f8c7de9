/*
 * Envelope of the payment submission response; data is typed as a nested class with no fields, so
 * its content is dropped.
 */
package com.galrolin.wnderschool.model.PaymentResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayResponseBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public ResponseData data;

    public class ResponseData {

    }
}
