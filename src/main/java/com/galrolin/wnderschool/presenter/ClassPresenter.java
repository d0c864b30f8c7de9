/*
 * Connects a screen to the shared data manager for class and state lookups. Each retrieve method
 * hands this presenter to AppController's data manager as the ResponseCallback. The manager later
 * calls success, onFalse or failure, and each call is relayed unchanged to the matching
 * UpdateUiViews method on the screen. The screen therefore receives the raw payload type and must
 * tell the different results apart itself.
 */
package com.galrolin.wnderschool.presenter;

import android.content.Context;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.model.ClassModel.ClassList;
import com.galrolin.wnderschool.views.view_interface.ClassInterface;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class ClassPresenter implements ClassInterface, ResponseCallback {

    private UpdateUiViews updateUiViews;
    public String dropdown_type;
    private final Context context;
    public int cityId;
    public String className;
    public int classId;
    public int stateId;
    ClassList classes;

    /**
     * The context must implement UpdateUiViews; otherwise the cast throws ClassCastException at
     * construction.
     */
    public ClassPresenter(Context context) {
        this.context = context;
        updateUiViews = (UpdateUiViews) context;
    }

    @Override
    public void retrieveClassList() {
        AppController.getInstance().getDataManager().getClassData(this, context);
    }

    @Override
    public void retrieveStateList() {
        AppController.getInstance().getDataManager().getStateName(ClassPresenter.this, context);
    }

    @Override
    public void retrieveStateByList(int stateId) {
        // The state id is passed through as given and used by the data manager to narrow the
        // lookup; the answer comes back through the same success path as the other lookups.
        AppController.getInstance().getDataManager().getStateByList(stateId, ClassPresenter.this, context);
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
        // String.valueOf gives the throwable's toString text, or "null" if no throwable is passed,
        // so the screen always receives a string.
        updateUiViews.error(String.valueOf(t));
    }

    /**
     * Lets the screen send a message it produced itself through the same error display used for
     * request failures.
     */
    public void setErrorMessage(String message) {
        updateUiViews.error(message);
    }
}
