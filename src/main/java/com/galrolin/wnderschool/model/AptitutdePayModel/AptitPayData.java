/*
 * Gathers the data of an aptitude payment response: a test link, a check_payment value, the amount
 * breakdown, and a list of AptitudeReference entries from refer_by; referValue is the one key
 * matched in camelCase.
 */
package com.galrolin.wnderschool.model.AptitutdePayModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AptitPayData {

    @SerializedName("test_url")
    @Expose
    public String testurl;
    @SerializedName("check_payment")
    @Expose
    public Integer checkPayment;
    @SerializedName("amount_details")
    @Expose
    public AptiPayDetails amountDetails;
    @SerializedName("refer_by")
    @Expose
    public List<AptitudeReference> referBy = null;
    @SerializedName("referValue")
    @Expose
    public String referValue;


}
