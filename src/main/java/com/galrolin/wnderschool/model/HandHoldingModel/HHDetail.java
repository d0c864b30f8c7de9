/*
 * Detail payload with a "main" string, a registration link object, and the national and
 * international types.
 */
package com.galrolin.wnderschool.model.HandHoldingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HHDetail {
    @SerializedName("main")
    @Expose
    public String main;
    @SerializedName("registration_link")
    @Expose
    public HHRegistrationLink registrationLink;
    @SerializedName("types")
    @Expose
    public HHTypes types;
}
