/*
 * Envelope for the city response whose data key is an array, read into a list of CityList entries
 * alongside message and status.
 */
package com.galrolin.wnderschool.model.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityBase {
        @SerializedName("message")
        @Expose
        public String message;
        @SerializedName("status")
        @Expose
        public Boolean status;
        @SerializedName("data")
        @Expose
        public List<CityList> data = null;

}
