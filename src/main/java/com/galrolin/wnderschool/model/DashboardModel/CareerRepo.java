/*
 * Career entry inside the dashboard data: a name, a description and a feature_image string, each
 * read from its matching JSON key.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CareerRepo {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("feature_image")
    @Expose
    public String featureImage;

}
