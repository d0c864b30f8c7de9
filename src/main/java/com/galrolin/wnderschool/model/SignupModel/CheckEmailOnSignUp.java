package com.galrolin.wnderschool.model.SignupModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * E-mail check before sign-up. status true means the e-mail is already registered, and data
 * then holds the text shown to the user.
 */
public class CheckEmailOnSignUp {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public String data;
}
