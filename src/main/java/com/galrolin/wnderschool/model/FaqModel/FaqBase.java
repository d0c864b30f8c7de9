/*
 * FAQ list response: status, message and a JSON array under data, parsed into FaqList items.
 */
package com.galrolin.wnderschool.model.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null, not empty, when data is absent or JSON null.
     */
    @SerializedName("data")
    @Expose
    public List<FaqList> data = null;

}
