/*
 * Envelope of the login response, where data carries the student's account record.
 */
package com.galrolin.wnderschool.model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginBase {

    /**
     * Boxed Boolean, so it stays null when the status key is missing and unboxing it then throws.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public LoginResponse data;
}
