/*
 * Payload of the registration response, holding one student record plus the lists of courses and
 * referrers offered with it.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HHRegisterData {
    @SerializedName("student_details")
    @Expose
    public StudentDetails studentDetails;
    /**
     * Gson leaves this null rather than empty when the courses key is absent; the explicit null
     * initializer changes nothing.
     */
    @SerializedName("courses")
    @Expose
    public List<HHCourse> courses = null;
    @SerializedName("refer_by")
    @Expose
    public List<ReferByHH> referBy = null;
}
