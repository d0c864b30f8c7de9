/*
 * Gson envelope for the Google login call. Its data holds the student profile fields of
 * GLoginResponse.
 */
package com.galrolin.wnderschool.model.GoogleLoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GLoginBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public GLoginResponse data;
}
