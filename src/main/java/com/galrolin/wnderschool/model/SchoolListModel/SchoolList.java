package com.galrolin.wnderschool.model.SchoolListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One school. The id "999999" stands for "Other", which asks for a typed school name.
 */
public class SchoolList {
    @SerializedName("school_id")
    @Expose
    public String schoolId;
    @SerializedName("school_name")
    @Expose
    public String schoolName;
}
