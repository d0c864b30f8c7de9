/*
 * Holds a student's profile as returned under CmpProfileBase's data key: portal id, mobile, email,
 * name, class, stream, picture, profile status and username, each as a string.
 */
package com.galrolin.wnderschool.model.CompleteProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompleteProfileData {


    @SerializedName("stu_portal_id")
    @Expose
    public String stuPortalId;
    @SerializedName("stu_mobile")
    @Expose
    public String stuMobile;
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    @SerializedName("stu_password")
    @Expose
    public String stuPassword;
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_stream")
    @Expose
    public String stuStream;
    @SerializedName("stu_profilepic")
    @Expose
    public String stuProfilepic;
    @SerializedName("profilestatus")
    @Expose
    public String profilestatus;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    /**
     * Filled from its own base64_password key; nothing in this class derives it from stuPassword
     * or keeps the two in step.
     */
    @SerializedName("base64_password")
    @Expose
    public String base64Password;

}
