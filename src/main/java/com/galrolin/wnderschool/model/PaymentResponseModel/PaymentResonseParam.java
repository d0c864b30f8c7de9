/*
 * Holds eight payment values as plain public strings, the amount included; no field carries a JSON
 * key annotation.
 */
package com.galrolin.wnderschool.model.PaymentResponseModel;

public class PaymentResonseParam {

    public String studentId;
    public String Course;
    public String ReferBy;
    public String addOn;
    public String paymentId;
    public String transactionId;
    public String payStatus;
    public String Amount;
}
