package com.galrolin.wnderschool.model.SignupModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign-up result; message is shown as HTML in both the success and the failure case.
 */
public class SignupBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
}
