/*
 * Student profile from the dashboard payload. Its name, class, contact details, login fields,
 * picture reference and portal id are each a string read from a stu_ or base64_ key.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Profile {

    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    @SerializedName("stu_mobile")
    @Expose
    public String stuMobile;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    @SerializedName("stu_password")
    @Expose
    public String stuPassword;
    /**
     * Read from base64_password as a plain string; this class does no decoding.
     */
    @SerializedName("base64_password")
    @Expose
    public String base64Password;
    @SerializedName("stu_profilepic")
    @Expose
    public String stuProfilepic;
    /**
     * Bound to stu_portal_id; a missing key leaves it null, like every other field here.
     */
    @SerializedName("stu_portal_id")
    @Expose
    public String stuPortalId;

}
