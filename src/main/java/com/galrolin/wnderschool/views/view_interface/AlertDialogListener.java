/*
 * A pair of callbacks, one for a dialog's positive button and one for its negative button.
 */
package com.galrolin.wnderschool.views.view_interface;

public interface AlertDialogListener {
    void positiveBtnPressed();
    void negativeBtnPressed();
}
