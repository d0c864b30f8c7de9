/*
 * Wraps the "course_fee" object that sits inside the fee response's "data".
 */
package com.galrolin.wnderschool.model.HandHoldingModel.CourseFeeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseFeeData {
    @SerializedName("course_fee")
    @Expose
    public CourseFee courseFee;
}
