/*
 * Fee breakdown for a course, with actual price, convenience charges, SGST, CGST and a total, each
 * amount held as a string.
 */
package com.galrolin.wnderschool.model.HandHoldingModel.CourseFeeModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseFee {

    @SerializedName("actual_price")
    @Expose
    public String actualPrice;
    @SerializedName("convenience_charges")
    @Expose
    public String convenienceCharges;
    @SerializedName("SGST")
    @Expose
    public String sGST;
    @SerializedName("CGST")
    @Expose
    public String cGST;
    /**
     * Stored as sent; nothing here checks it against the other amounts.
     */
    @SerializedName("total_amount")
    @Expose
    public String totalAmount;
}
