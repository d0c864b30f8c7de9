/*
 * Holds a count string and the list of CareerDetail entries, which are read from the alert_data
 * key.
 */
package com.galrolin.wnderschool.model.CareerRepositoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CareerData {

    @SerializedName("count")
    @Expose
    public String count;
    @SerializedName("alert_data")
    @Expose
    public List<CareerDetail> alertData = null;
}
