/*
 * Envelope for an aptitude response whose data key holds an AptiUrl object carrying a single link
 * string.
 */
package com.galrolin.wnderschool.model.AptitudeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptiBase {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public AptiUrl data;

}
