package com.galrolin.wnderschool.model.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of a state. cityId is a numeric String that screens later parse as an int.
 */
public class CityList {
    @SerializedName("city_id")
    @Expose
    public String cityId;
    @SerializedName("city_name")
    @Expose
    public String cityName;
}
