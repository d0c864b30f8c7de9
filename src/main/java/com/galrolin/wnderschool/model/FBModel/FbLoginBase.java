/*
 * Login response envelope carrying status, message, a type string, a top-level profilestatus and
 * the FBData record under data.
 */
package com.galrolin.wnderschool.model.FBModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FbLoginBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * Parsed separately from FBData.profilestatus, so the two values can differ if the server
     * sends different ones.
     */
    @SerializedName("profilestatus")
    @Expose
    public String profilestatus;
    @SerializedName("data")
    @Expose
    public FBData data;

}
