/*
 * Maps one course entry from the registration response, a JSON object read through its id and name
 * keys.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHCourse {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
}
