/*
 * Receives the DatePicker together with the year, month and day chosen on it.
 */
package com.galrolin.wnderschool.views.view_interface;

import android.widget.DatePicker;

public interface DatePickerListener {
    void onDateSetListener(DatePicker view, int year, int month, int dayOfMonth);
}
