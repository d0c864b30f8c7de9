// Stand-in for the PayUmoney SDK (billing), which can't be had here.
// The payment screen's look; the stand-in keeps the title it is given.
package com.payumoney.core;

public class PayUmoneyConfig {

    private static PayUmoneyConfig instance;

    private String payUmoneyActivityTitle = "";

    private PayUmoneyConfig() {
    }

    public static synchronized PayUmoneyConfig getInstance() {
        if (instance == null) {
            instance = new PayUmoneyConfig();
        }
        return instance;
    }

    public void setPayUmoneyActivityTitle(String title) {
        payUmoneyActivityTitle = title == null ? "" : title;
    }
}
