/*
 * Student account record from the login response, one String field per JSON key, with city and
 * state given both as id and name.
 */
package com.galrolin.wnderschool.model.LoginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    /**
     * The portal id appears here and in the profile record but not in the registration
     * StudentDetails.
     */
    @SerializedName("stu_portal_id")
    @Expose
    public String stuPortalId;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    @SerializedName("stu_mobile")
    @Expose
    public String stuMobile;
    @SerializedName("stu_stream")
    @Expose
    public String stuStream;
    @SerializedName("stu_class")
    @Expose
    public String stuClass;
    @SerializedName("stu_school")
    @Expose
    public String stuSchool;
    @SerializedName("state_id")
    @Expose
    public String stateId;
    @SerializedName("city_id")
    @Expose
    public String cityId;
    @SerializedName("stu_profilepic")
    @Expose
    public String stuProfilepic;
    @SerializedName("stu_password")
    @Expose
    public String stuPassword;
    /**
     * Typed as String, not boolean, so whatever flag value it carries has to be compared as text.
     */
    @SerializedName("profilestatus")
    @Expose
    public String profilestatus;
    @SerializedName("state_name")
    @Expose
    public String stateName;
    @SerializedName("city_name")
    @Expose
    public String cityName;
    /**
     * Separate key from stu_password; Gson stores each value exactly as delivered, without
     * decoding or transforming it.
     */
    @SerializedName("base64_password")
    @Expose
    public String base64Password;
}
