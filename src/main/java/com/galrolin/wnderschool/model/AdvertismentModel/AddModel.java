/*
 * Wraps an advertisement response: a message, a status flag, and a single AddDetail object read
 * from the data key.
 */
package com.galrolin.wnderschool.model.AdvertismentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddModel {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public AddDetail data;

}
