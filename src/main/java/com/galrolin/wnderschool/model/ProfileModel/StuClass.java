/*
 * Maps the class object nested under stu_class in the profile response, giving both its id and its
 * display name.
 */
package com.galrolin.wnderschool.model.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StuClass {

    @SerializedName("class_id")
    @Expose
    public String classId;
    @SerializedName("class_name")
    @Expose
    public String className;
}
