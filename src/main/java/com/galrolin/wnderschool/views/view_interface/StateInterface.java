/*
 * Contract for loading the state list and for showing a StateListAdapter popup for an EditText,
 * tagged with a type string.
 */
package com.galrolin.wnderschool.views.view_interface;

import android.widget.EditText;

import com.galrolin.wnderschool.views.adapter.StateListAdapter;

public interface StateInterface {
    void retrieveStateList();
    void showPopupWindowClass(EditText edtCurrentClass, StateListAdapter stateListAdapter, String type);
}
