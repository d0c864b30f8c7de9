/*
 * Gson model for a forgot-password response. Its "data" object holds one "scalar" string, read
 * through the nested RecoverPasswordresponse class.
 */
package com.galrolin.wnderschool.model.ForgotPasswordModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPwdBase {
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public RecoverPasswordresponse data;


    /**
     * Maps only the "scalar" key, reached as data.scalar.
     */
    public class RecoverPasswordresponse {
        @SerializedName("scalar")
        @Expose
        public String scalar;
    }

}
