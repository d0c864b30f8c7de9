/*
 * Envelope for the aptitude payment response, pairing message and status with an AptitPayData
 * object read from the data key.
 */
package com.galrolin.wnderschool.model.AptitutdePayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptitudePayBase {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("data")
    @Expose
    public AptitPayData data;

}
