/*
 * Gson envelope for favourite alerts: a status flag, a message and a data array of FavAlertList
 * items.
 */
package com.galrolin.wnderschool.model.FavouriteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavAlertBase {
    /**
     * Boxed Boolean, so a missing "status" leaves null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Stays null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    public List<FavAlertList> data = null;
}
