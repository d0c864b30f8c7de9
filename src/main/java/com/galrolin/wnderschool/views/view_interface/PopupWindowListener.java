package com.galrolin.wnderschool.views.view_interface;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public interface PopupWindowListener {
    /**
     * Passes the selected row position, the target EditText and the popup's type string.
     */
    void popUpDismiss(AdapterView<?> adapterView, View view, int position, EditText edt, String type);
}
