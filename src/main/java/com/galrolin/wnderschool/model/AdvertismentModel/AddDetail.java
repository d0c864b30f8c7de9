/*
 * Holds one advertisement entry's image and url strings, filled by Gson from the matching JSON
 * keys.
 */
package com.galrolin.wnderschool.model.AdvertismentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDetail {

    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("url")
    @Expose
    public String url;

}
