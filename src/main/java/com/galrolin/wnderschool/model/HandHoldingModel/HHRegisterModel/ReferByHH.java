/*
 * Maps one referrer choice from the registration response's refer_by array, read through its id
 * and name keys.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferByHH {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
}
