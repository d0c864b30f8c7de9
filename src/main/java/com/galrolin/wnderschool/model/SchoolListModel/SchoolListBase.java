package com.galrolin.wnderschool.model.SchoolListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Schools of one state and city; data stays null when the response omits it.
 */
public class SchoolListBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<SchoolList> data = null;
}
