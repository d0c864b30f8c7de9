/*
 * Envelope for one FAQ detail, with status, message and a FaqDetailData object under data.
 */
package com.galrolin.wnderschool.model.FaqModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqDetailBase {

    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public FaqDetailData data;

}
