/*
 * Gson envelope for the version check. The version strings sit two levels down, at data.versions.
 */
package com.galrolin.wnderschool.model.ForceUpdateModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForceUpdateBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public VersionDetail data;
}
