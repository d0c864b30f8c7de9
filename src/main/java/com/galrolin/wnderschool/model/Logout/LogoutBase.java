/*
 * Envelope of the logout response: status and message carry the outcome, while data maps to a
 * class with no fields.
 */
package com.galrolin.wnderschool.model.Logout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public LogoutData data;
}
