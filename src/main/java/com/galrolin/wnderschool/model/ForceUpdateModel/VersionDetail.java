/*
 * Wraps the "versions" object found inside the response's "data" object.
 */
package com.galrolin.wnderschool.model.ForceUpdateModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VersionDetail {
    @SerializedName("versions")
    @Expose
    public Versions versions;
}
