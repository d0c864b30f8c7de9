/*
 * Student record found under the data key of FbLoginBase. It holds identity and contact fields,
 * school and stream, city and state each as a name plus an id, login fields, a portal id, a
 * profile status and a picture, all kept as strings.
 */
package com.galrolin.wnderschool.model.FBModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FBData {

    @SerializedName("stu_name")
    @Expose
    public String stuName;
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
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    /**
     * The city arrives as a display name here and a separate city_id key; nothing here checks that
     * the two agree.
     */
    @SerializedName("city_name")
    @Expose
    public String cityName;
    @SerializedName("city_id")
    @Expose
    public String cityId;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    @SerializedName("stu_password")
    @Expose
    public String stuPassword;
    @SerializedName("base64_password")
    @Expose
    public String base64Password;
    /**
     * Like the city, the state is split into state_name and state_id, parsed independently.
     */
    @SerializedName("state_name")
    @Expose
    public String stateName;
    @SerializedName("state_id")
    @Expose
    public String stateId;
    @SerializedName("stu_portal_id")
    @Expose
    public String stuPortalId;
    /**
     * Has the same key as FbLoginBase.profilestatus, but the two are filled separately from
     * different levels of the JSON.
     */
    @SerializedName("profilestatus")
    @Expose
    public String profilestatus;
    @SerializedName("stu_profilepic")
    @Expose
    public String stuProfilepic;

}
