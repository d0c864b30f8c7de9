/*
 * Student record returned inside the registration response; each snake_case JSON key reaches the
 * camelCase field named in its annotation.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentDetails {
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    @SerializedName("stu_mobile")
    @Expose
    public String stuMobile;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_stream")
    @Expose
    public String stuStream;
    @SerializedName("stu_school")
    @Expose
    public String stuSchool;
    /**
     * City and state each arrive as both an id and a display name, and every field here is a
     * String, so even numeric ids are held as text.
     */
    @SerializedName("city_id")
    @Expose
    public String cityId;
    @SerializedName("city_name")
    @Expose
    public String cityName;
    @SerializedName("state_id")
    @Expose
    public String stateId;
    @SerializedName("state_name")
    @Expose
    public String stateName;

}
