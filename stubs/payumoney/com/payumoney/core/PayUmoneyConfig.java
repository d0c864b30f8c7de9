// Stand-in for the PayUmoney SDK (billing), which can't be had here.
// The payment screen's look; the stand-in shows no payment screen, so the title is not kept.
package com.payumoney.core;

public class PayUmoneyConfig {

    private static PayUmoneyConfig instance;

    private PayUmoneyConfig() {
    }

    public static synchronized PayUmoneyConfig getInstance() {
        if (instance == null) {
            instance = new PayUmoneyConfig();
        }
        return instance;
    }

    public void setPayUmoneyActivityTitle(String title) {
    }
}
