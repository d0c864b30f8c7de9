/*
 * Envelope for the class response, whose data array becomes a list of ClassList entries, each an
 * id and name pair.
 */
package com.galrolin.wnderschool.model.ClassModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassBase {
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public List<ClassList> data = null;
}
