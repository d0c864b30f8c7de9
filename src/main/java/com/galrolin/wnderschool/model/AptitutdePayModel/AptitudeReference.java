/*
 * One entry of the refer_by list in AptitPayData, holding an id and a name as strings.
 */
package com.galrolin.wnderschool.model.AptitutdePayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptitudeReference {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
}
