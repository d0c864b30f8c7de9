/*
 * Top-level dashboard response: status and message, plus a DashBoarddData payload holding the
 * dashboard sections.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardBase {

    /**
     * Boxed Boolean, so a missing status key gives null rather than false.
     */
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public DashBoarddData data;

}
