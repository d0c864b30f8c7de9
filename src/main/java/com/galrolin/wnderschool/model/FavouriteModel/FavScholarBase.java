/*
 * Gson envelope for favourite scholar items: a status flag, a message and a data array of
 * FavScholarList entries.
 */
package com.galrolin.wnderschool.model.FavouriteModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavScholarBase {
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
    public List<FavScholarList> data = null;
}
