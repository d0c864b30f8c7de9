/*
 * One element of the dashboard adverts list. Its id, type, image, link and createdon are kept as
 * strings exactly as the JSON gives them, with no conversion.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashBoardGallery {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("createdon")
    @Expose
    public String createdon;

}
