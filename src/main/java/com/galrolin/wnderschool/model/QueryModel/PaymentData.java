/*
 * Payment payload for queries: the pay status string, a count wrapped in TotalQst and a link
 * object in PayUrl.
 */
package com.galrolin.wnderschool.model.QueryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentData {
    @SerializedName("stu_paystatus")
    @Expose
    public String stuPaystatus;
    @SerializedName("total")
    @Expose
    public TotalQst total;
    @SerializedName("url")
    @Expose
    public PayUrl url;
}
