/*
 * Backs the sign-up screen. It sends registration data, email checks and school lookups to the
 * shared data manager with itself as callback, and it relays each result to the activity through
 * UpdateUiViews. Registration, email and school responses therefore all reach the same updateViews
 * and onFalseViews methods. It also shows the stream picker popup and two dialogs that write back
 * into the activity. One dialog takes a school missing from the list, and the other collects and
 * checks a password before it calls the activity's signUpUser.
 */
package com.galrolin.wnderschool.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.activity.LoginActivity;
import com.galrolin.wnderschool.views.activity.SignUpActivity;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.SignUpInterface;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class SignUpPresenter implements SignUpInterface, PopupWindowListener, ResponseCallback {

    private final SignUpActivity context;
    private UpdateUiViews updateUiViews;
    /**
     * Filled by the password dialog just before it calls signUpUser, so these hold the last
     * accepted pair. They stay null until that happens.
     */
    public String newPwd, confirmpwd;
    public String type;

    public SignUpPresenter(SignUpActivity context) {
        this.context = context;
        // SignUpActivity implements UpdateUiViews, so no cast is needed.
        updateUiViews = context;
    }

    @Override
    public void registerUserDetails(String userName, String userEmail, String phoneNumber, String mSchoolState, String userCity, String mStream, String mClass, String schoolOfCity, String school_id, String newPwd, String confirmpwd) {
        AppController.getInstance().getDataManager().registerUserData(userName,
                userEmail, phoneNumber, mSchoolState,
                userCity, mStream, mClass, schoolOfCity, school_id,
                newPwd, confirmpwd, this, context);
    }

    public void checkEmailValidation(String email) {
        // The reply comes back through success or onFalse below, like every other request from
        // this presenter.
        AppController.getInstance().getDataManager().checkEmailValidation(email, this, context);
    }

    @Override
    public void navigateToLoginScreen(SignUpActivity signupActivity) {
        context.startActivity(new Intent(context, LoginActivity.class));
        // Finishing the sign-up activity after starting login stops Back from reopening the form.
        signupActivity.finish();
    }

    @Override
    public void showPopupWindowSort(EditText setClassText, String text) {
        //Popup for sort
        String[] stringArraySort = new String[]{"Non-Medical", "Medical", "Commerce", "Humanities/Arts"};
        final Common common = new Common();
        ArrayAdapter adapterSort = common.sortAdapter(context, stringArraySort);
        // This presenter is passed as the popup's listener, and its popUpDismiss writes the picked
        // entry into the field.
        PopupWindow popupWindow = new Common().popupWindowsort(context, adapterSort, this, setClassText, "stream_list");
        // Matching the popup's width to the field lines the dropdown up under it.
        popupWindow.setWidth(setClassText.getWidth());
        popupWindow.showAsDropDown(setClassText);
    }

    @Override
    public void popUpDismiss(AdapterView<?> adapterView, View view, int i, EditText setClassText, String type) {
        // Copies the clicked item's text into the field. The type argument is not read, so every
        // popup routed here behaves the same.
        String clicked_string;
        clicked_string = (String) adapterView.getItemAtPosition(i);
        setClassText.setText(clicked_string);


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

    public void allSchoolList(String stateId, String cityId) {
        // Unlike the other requests, this one passes a null context. The school list still comes
        // back through success or onFalse.
        AppController.getInstance().getDataManager().getAllSchools(stateId, cityId, this, null);
    }

    /**
     * Asks for a school name that is not in the list. A name that is empty after trimming only
     * shows a message and leaves the dialog open. A non-empty name is stored in the activity's
     * otherSkolname and shown in its schoolOfCity field, then the dialog is cancelled and isShow
     * is cleared. Any exception while building the dialog is printed, and no dialog appears.
     */
    public void otherSkolDialog() {
        try {
            Dialog popuplayout = new Dialog(context);
            popuplayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Taps outside the dialog do not close it, so the add button is the path that
            // dismisses it after a valid entry.
            popuplayout.setCanceledOnTouchOutside(false);
            popuplayout.setContentView(R.layout.other_school_in_city);
            popuplayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final EditText otherSkool = popuplayout.findViewById(R.id.other_skol);
            Button addSkol = popuplayout.findViewById(R.id.addSkol);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int width = display.getWidth();
            double dialogSize = 0.2;
            popuplayout.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(popuplayout.getWindow().getAttributes());
            // The dialog takes 80% of the display width. With dialogSize 0.2 and a 1080 px
            // display, this gives 1080 - 216 = 864 px.
            lp.width = (int) (width - (width * dialogSize));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            popuplayout.getWindow().setAttributes(lp);
            addSkol.setOnClickListener(v -> {
                context.otherSkolname = otherSkool.getText().toString().trim();
                if (context.otherSkolname.isEmpty()) {
                    context.common.showMsgOnUI("Enter your School Name", context);
                } else {
                    context.schoolOfCity.setText(context.otherSkolname);
                    popuplayout.cancel();
                    context.isShow = false;
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Collects a new password twice and checks it in this order: empty first field, empty second
     * field, mismatch, then a length of at least 8. Only a pair that passes every check calls the
     * activity's signUpUser. Each failed check shows a toast and leaves the dialog open, because
     * nothing here dismisses it.
     */
    public void createPasswordDialog() {
        try {
            Dialog popuplayout = new Dialog(context);
            popuplayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            popuplayout.setCanceledOnTouchOutside(false);
            popuplayout.setContentView(R.layout.create_password_dialog);
            popuplayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final EditText newPassword = popuplayout.findViewById(R.id.new_pwd);
            final EditText confrimPassword = popuplayout.findViewById(R.id.confirm_pwd);
            Button submit = popuplayout.findViewById(R.id.submit);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int width = display.getWidth();
            double dialogSize = 0.2;
            popuplayout.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(popuplayout.getWindow().getAttributes());
            lp.width = (int) (width - (width * dialogSize));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            popuplayout.getWindow().setAttributes(lp);
            submit.setOnClickListener(v -> {
                newPwd = newPassword.getText().toString().trim();
                confirmpwd = confrimPassword.getText().toString().trim();
                if (newPwd.isEmpty()) {
                    Toast.makeText(context, "Enter you Password", Toast.LENGTH_SHORT).show();
                } else if (confirmpwd.isEmpty()) {
                    Toast.makeText(context, "Confrim your password", Toast.LENGTH_SHORT).show();
                } else if (!(newPwd.equals(confirmpwd))) {
                    Toast.makeText(context, "Password is mismatched", Toast.LENGTH_SHORT).show();
                } else if (newPwd.length() >= 8 && confirmpwd.length() >= 8) {
                    context.signUpUser();
                } else
                    Toast.makeText(context, "Password is mismatched", Toast.LENGTH_SHORT).show();
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
