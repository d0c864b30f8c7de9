// Stand-in for the PayUmoney SDK (billing), which can't be had here.
// Only its log tag is used by the app.
package com.payumoney.core;

public class SdkSession {

    public static final String TAG = "PayUmoneySdk";

    private SdkSession() {
    }
}
