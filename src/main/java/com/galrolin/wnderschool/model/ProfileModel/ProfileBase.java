/*
 * Envelope of the profile response, where data carries the student's profile with class, contact
 * details and query counters.
 */
package com.galrolin.wnderschool.model.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public ProfileData data;
}
