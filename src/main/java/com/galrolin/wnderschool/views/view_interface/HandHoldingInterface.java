/*
 * A one-method contract whose handholdDetail takes no arguments and returns nothing.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface HandHoldingInterface {

    void handholdDetail();
}
