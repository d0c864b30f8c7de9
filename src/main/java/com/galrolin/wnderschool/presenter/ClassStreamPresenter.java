/*
 * Drives the class picker on the regular sign-up screen. retrieveClassList requests classes from
 * the data manager with this presenter as callback, and the results are forwarded to the screen
 * through UpdateUiViews. showPopupWindowClass shows a Common-built dropdown under the input,
 * matched to its width. Picking a row in popUpDismiss writes the ClassList's name into the field
 * and stores its name and id in ClassName and ClassId, then moves the screen on to its stream
 * dropdown.
 */
package com.galrolin.wnderschool.presenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.views.activity.SignUpActivity;
import com.galrolin.wnderschool.views.adapter.ClassStreamAdapter;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.CityListInterface;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class ClassStreamPresenter implements CityListInterface, ResponseCallback, PopupWindowListener {

    private UpdateUiViews updateUiViews;
    private final SignUpActivity context;
    /**
     * Null until popUpDismiss handles a selection; each pick overwrites both fields.
     */
    public String ClassId, ClassName;

    public ClassStreamPresenter(SignUpActivity context) {
        this.context = context;
        updateUiViews = context;
    }

    @Override
    public <T> void success(T t) {
        updateUiViews.updateViews(t);
    }

    @Override
    public <T> void onFalse(T t) {
        updateUiViews.onFalseViews(t);
    }

    @Override
    public void failure(Throwable t) {
        updateUiViews.error(String.valueOf(t));
    }

    @Override
    public void retrieveClassList() {
        AppController.getInstance().getDataManager().getClassData(ClassStreamPresenter.this, context);
    }

    @Override
    public void showPopupWindowClass(EditText inputType, ClassStreamAdapter adapter, String type) {
        // Common builds the popup around the supplied adapter and registers this presenter as the
        // listener, so row taps come back to popUpDismiss.
        PopupWindow popupWindow = new Common().classListSort(context, adapter, this, inputType,type);
        popupWindow.setWidth(inputType.getWidth());
        popupWindow.showAsDropDown(inputType);
    }

    @Override
    public void popUpDismiss(AdapterView<?> adapterView, View view, int i, EditText inputType, String type) {
        // This cast relies on the adapter holding ClassList items and fails for any other item
        // type.
        ClassList classList = (ClassList) adapterView.getItemAtPosition(i);
        inputType.setText(classList.className);
        ClassName = classList.className;
        ClassId = classList.classId;
        // Called only after the selection is stored, so the screen's next dropdown follows a
        // recorded class.
        context.showStremDropDown();

    }
}
