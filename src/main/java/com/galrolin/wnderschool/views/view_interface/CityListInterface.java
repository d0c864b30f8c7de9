/*
 * Contract for loading the class list and for showing a ClassStreamAdapter popup for an EditText,
 * tagged with a type string.
 */
package com.galrolin.wnderschool.views.view_interface;

import android.widget.EditText;

import com.galrolin.wnderschool.views.adapter.ClassStreamAdapter;

public interface CityListInterface {

    void retrieveClassList();
    void showPopupWindowClass(EditText edittext, ClassStreamAdapter classstreamadapter,String type);
}
