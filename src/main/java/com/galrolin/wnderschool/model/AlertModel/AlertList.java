/*
 * Holds one page of alerts: count, page and final_page arrive as strings rather than numbers, and
 * alert_data becomes the list of AlertData entries.
 */
package com.galrolin.wnderschool.model.AlertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlertList {

    @SerializedName("count")
    @Expose
    public String count;
    @SerializedName("page")
    @Expose
    public String page;
    @SerializedName("final_page")
    @Expose
    public String finalPage;
    @SerializedName("alert_data")
    @Expose
    public List<AlertData> alertData = null;

}
