/*
 * Envelope of the career feature response; its data object splits into the latest and previous
 * entries through MondayData.
 */
package com.galrolin.wnderschool.model.MonadyCareerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MondayCareerBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public MondayData data;
}
