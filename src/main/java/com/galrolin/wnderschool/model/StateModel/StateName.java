package com.galrolin.wnderschool.model.StateModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state. stateId is a numeric String that screens later parse as an int.
 */
public class StateName {
    @SerializedName("state_id")
    @Expose
    public String stateId;
    @SerializedName("state_name")
    @Expose
    public String stateName;
}
