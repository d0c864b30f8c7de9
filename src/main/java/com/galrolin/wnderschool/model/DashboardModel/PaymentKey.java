/*
 * Payment settings from the payment_key section: merchant key, salt, merchant id, and the success
 * and failure URLs, all as strings.
 */
package com.galrolin.wnderschool.model.DashboardModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentKey {

    /**
     * The field names keep the upper-case parts of the keys, so live_MERCHANT_KEY becomes
     * liveMERCHANTKEY.
     */
    @SerializedName("live_MERCHANT_KEY")
    @Expose
    public String liveMERCHANTKEY;
    @SerializedName("live_SALT")
    @Expose
    public String liveSALT;
    @SerializedName("live_MERCHANT_ID")
    @Expose
    public String liveMERCHANTID;
    @SerializedName("success_url")
    @Expose
    public String successUrl;
    @SerializedName("failure_url")
    @Expose
    public String failureUrl;

}
