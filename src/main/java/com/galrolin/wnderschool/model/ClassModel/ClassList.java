/*
 * One class option, with its id and name both kept as strings from class_id and class_name.
 */
package com.galrolin.wnderschool.model.ClassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassList {

    @SerializedName("class_id")
    @Expose
    public String classId;
    @SerializedName("class_name")
    @Expose
    public String className;

}
