/*
 * Gson envelope for the course-fee call. The amounts are reached as data.courseFee.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.CourseFeeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoursefeeBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public CourseFeeData data;
}
