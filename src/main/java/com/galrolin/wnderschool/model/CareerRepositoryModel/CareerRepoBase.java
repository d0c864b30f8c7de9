/*
 * Envelope for the career repository response, pairing message and status with the CareerData
 * object held under data.
 */
package com.galrolin.wnderschool.model.CareerRepositoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerRepoBase {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public CareerData data;

}
