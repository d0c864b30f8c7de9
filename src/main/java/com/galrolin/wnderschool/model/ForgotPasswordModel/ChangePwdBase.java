/*
 * Gson model for a password-change response that carries only a status flag and a message, with no
 * data.
 */
package com.galrolin.wnderschool.model.ForgotPasswordModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePwdBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
}
