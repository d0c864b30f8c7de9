/*
 * Gson response envelope for a profile update: a status flag, a server message and a SaveData
 * payload, each read from the JSON key named in its annotation.
 */
package com.galrolin.wnderschool.model.UpdateProfileModel;

import com.galrolin.wnderschool.model.QueryModel.SaveData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public SaveData data;
}
