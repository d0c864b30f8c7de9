/*
 * Wraps the link string nested under an alert's url object.
 */
package com.galrolin.wnderschool.model.AlertModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Url {

    @SerializedName("link")
    @Expose
    public String link;

}
