package com.galrolin.wnderschool.model.GoogleLoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Student profile. Every JSON key is the field name in snake case ("stu_portal_id" for stuPortalId),
 * so fields can be renamed but the annotation values cannot.
 */
public class GLoginResponse {
    @SerializedName("stu_portal_id")
    @Expose
    public String stuPortalId;
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    @SerializedName("stu_password")
    @Expose
    public String stuPassword;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_stream")
    @Expose
    public String stuStream;
    @SerializedName("stu_mobile")
    @Expose
    public String stuMobile;
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    @SerializedName("stu_profilepic")
    @Expose
    public String stuProfilepic;
}
