/*
 * Envelope for the profile response, pairing message and status with one CompleteProfileData
 * object read from the data key.
 */
package com.galrolin.wnderschool.model.CompleteProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CmpProfileBase {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public CompleteProfileData data;

}
