/*
 * Student profile record read from the profile response, mixing account details with query
 * counters.
 */
package com.galrolin.wnderschool.model.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileData {

    @SerializedName("stu_portal_id")
    @Expose
    public String stuPortalId;
    @SerializedName("stu_name")
    @Expose
    public String stuName;
    @SerializedName("stu_username")
    @Expose
    public String stuUsername;
    @SerializedName("stu_profilepic")
    @Expose
    public String stuProfilepic;
    /**
     * Here stu_class is an object with id and name, unlike the plain string under the same key in
     * the login and registration records.
     */
    @SerializedName("stu_class")
    @Expose
    public StuClass stuClass;
    /**
     * Typed as Object, so Gson fills it with whatever arrives: a String, a Double for numbers, a
     * map for objects or a list for arrays.
     */
    @SerializedName("stu_stream")
    @Expose
    public Object stuStream;
    @SerializedName("stu_email")
    @Expose
    public String stuEmail;
    @SerializedName("stu_mobile")
    @Expose
    public String stuMobile;
    @SerializedName("stu_password")
    @Expose
    public String stuPassword;
    @SerializedName("fav_marked")
    @Expose
    public String favMarked;
    /**
     * Counts arrive as Strings and must be parsed before any arithmetic.
     */
    @SerializedName("total_queries")
    @Expose
    public String totalQueries;
    @SerializedName("pending_queries")
    @Expose
    public String pendingQueries;
}
