/*
 * Carries the price breakdown read from AptitPayData's amount_details: actual price, the cgst,
 * sgst and convenience percentages, and the total, all kept as strings exactly as received, so
 * parse them before any arithmetic.
 */
package com.galrolin.wnderschool.model.AptitutdePayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AptiPayDetails {

    @SerializedName("actual_price")
    @Expose
    public String actualPrice;
    @SerializedName("cgst_percentage")
    @Expose
    public String cgstPercentage;
    @SerializedName("sgst_percentage")
    @Expose
    public String sgstPercentage;
    @SerializedName("convenience_percentage")
    @Expose
    public String conveniencePercentage;
    @SerializedName("total_amount")
    @Expose
    public String totalAmount;

}
