/*
 * Top-level envelope of the registration response: Gson fills status, message and the nested data
 * object from the keys of the same names.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHRegisterBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public HHRegisterData data;
}
