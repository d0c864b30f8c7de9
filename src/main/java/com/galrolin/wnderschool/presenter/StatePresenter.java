/*
 * Loads the list of states through the shared data manager and relays the results to the hosting
 * context as UpdateUiViews. It shows a dropdown of states under a text field. When a state is
 * picked, it writes the state's name into that field and keeps the state's numeric id in stateId
 * for the caller to read.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.data.SharedPrefsHelper;
import com.galrolin.wnderschool.model.StateModel.StateName;
import com.galrolin.wnderschool.views.adapter.StateListAdapter;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.StateInterface;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class StatePresenter implements StateInterface, PopupWindowListener, ResponseCallback {

    private final Context context;
    private UpdateUiViews updateUiViews;
    /**
     * Id of the last picked state; it is 0 until a pick is made.
     */
    public int stateId;
    public SharedPrefsHelper sharedPrefsHelper;


    public StatePresenter(Context context) {
        this.context = context;
        // A context that does not implement UpdateUiViews makes this cast throw
        // ClassCastException.
        updateUiViews = (UpdateUiViews) context;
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

    public void setErrorMessage(String error_message) {
        updateUiViews.error(error_message);
    }

    @Override
    public void retrieveStateList() {
        AppController.getInstance().getDataManager().getStateName(this, context);
    }

    @Override
    public void showPopupWindowClass(EditText editText, StateListAdapter adapter, String name) {
        Common common = new Common();
        PopupWindow popupWindow = common.classSort(context, adapter, this, editText, name);
        popupWindow.setWidth(editText.getWidth());
        popupWindow.showAsDropDown(editText);
    }


    @Override
    public void popUpDismiss(AdapterView<?> adapterView, View view, int i, EditText className, String name) {
        StateName stateName;
        // The adapter's items must be StateName objects, or this cast throws.
        stateName = (StateName) adapterView.getItemAtPosition(i);
        className.setText(stateName.stateName);
        // The id arrives as a string. A non-numeric value makes parseInt throw
        // NumberFormatException after the name has already been written, and stateId keeps its
        // earlier value.
        stateId = Integer.parseInt(stateName.stateId);
        System.out.println("State Id" + stateId);

    }
}
