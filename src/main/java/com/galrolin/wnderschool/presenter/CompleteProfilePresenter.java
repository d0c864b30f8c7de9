/*
 * Handles completing the profile after a Facebook sign-in. completeProfile forwards every form
 * value to the data manager with this presenter as callback. The result comes back through
 * success, onFalse or failure to the screen's UpdateUiViews, after which navigateToHomeScreen
 * opens HomeActivity and closes the sign-up screen. The presenter also supplies a fixed stream
 * dropdown and a dialog for typing a school that is not in the list. That dialog writes directly
 * into the screen's otherSkolname, schoolOfCity and isShow fields.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.SignUpAfterFbLogin;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.view_interface.CompleteProfileInterface;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.galrolin.wnderschool.views.view_interface.UpdateUiViews;

public class CompleteProfilePresenter implements CompleteProfileInterface, PopupWindowListener, ResponseCallback {

    private UpdateUiViews updateUiViews;
    private final SignUpAfterFbLogin context;
    public String type;

    public CompleteProfilePresenter(SignUpAfterFbLogin context) {
        this.context = context;
        // SignUpAfterFbLogin implements UpdateUiViews, so no cast is needed.
        updateUiViews = context;
    }

    @Override
    public void completeProfile(String name, String email, String mobile, String state, String city, String stream,String classs,String scholOfCity,String skoolId) {
        AppController.getInstance().getDataManager().completeUserProfile(name, email, mobile, state, city, stream, classs, scholOfCity, skoolId, this, context);
    }

    @Override
    public void navigateToHomeScreen(SignUpAfterFbLogin signUpAfterFbLogin) {
        // Home is started before the sign-up screen is finished, so home becomes the visible
        // screen and back does not return to the form.
        context.startActivity(new Intent(context, HomeActivity.class));
        signUpAfterFbLogin.finish();
    }

    @Override
    public void showPopupWindowSort(EditText inputType, String type) {
        // The four stream choices are fixed here, and the popup is tagged "stream_list" whatever
        // type is passed in.
        String[] list = new String[]{"Non-Medical", "Medical", "Commerce", "Humanities/Arts"};
        PopupWindow popupWindow = new Common().popupWindowsort(context, new Common().sortAdapter(context, list), this,inputType,"stream_list");
        popupWindow.setWidth(inputType.getWidth());
        popupWindow.showAsDropDown(inputType);
    }

    @Override
    public void popUpDismiss(AdapterView<?> adapterView, View view, int i, EditText inputType, String type) {
        // The items in this popup are the strings from the stream list, so the cast to String
        // holds, and the chosen text goes straight into the field.
        String item = (String) adapterView.getItemAtPosition(i);
        inputType.setText(item);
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

    public void setErrorMessage(String message) {
        updateUiViews.error(message);
    }

    /**
     * Requests the schools for a state and city; the list arrives through the same callback
     * methods as the profile request.
     */
    public void allSchoolList(String stateId,String cdityId){
        AppController.getInstance().getDataManager().getAllSchools(stateId,cdityId,this,null);
    }

    /**
     * Shows a dialog for entering a school that is missing from the list. Any exception raised
     * while building or showing it is printed and swallowed.
     */
    public void otherSkolDialog(){
        try {
            final Dialog popuplayout= new Dialog(context);
            popuplayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches outside the dialog do not dismiss it; the add button closes it once a name
            // is entered.
            popuplayout.setCanceledOnTouchOutside(false);
            popuplayout.setContentView(R.layout.other_school_in_city);
            // A transparent window background lets the layout's own background and shape show
            // through.
            popuplayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final EditText otherSkool = popuplayout.findViewById(R.id.other_skol);

            final Button addSkol = popuplayout.findViewById(R.id.addSkol);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int width = display.getWidth();

            popuplayout.show();

            // Copying the current attributes keeps the dialog's other window settings, so only
            // width and height change. On a 1080-pixel-wide display the width becomes 1080 - 216 =
            // 864 pixels.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(popuplayout.getWindow().getAttributes());
            // Dialog takes 80% of the screen width
            lp.width = (int) (width - width * 0.20);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            popuplayout.getWindow().setAttributes(lp);

            addSkol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The name is trimmed before the empty check, so input of only spaces counts
                    // as empty and shows the prompt instead of closing the dialog.
                    context.otherSkolname=otherSkool.getText().toString().trim();
                    if (context.otherSkolname.isEmpty()){
                        context.common.showMsgOnUI("Enter your School Name",context);
                    }
                    else {
                        // For a valid name, the screen's school field shows it, the dialog closes,
                        // and the screen's isShow flag is cleared.
                        context.schoolOfCity.setText(context.otherSkolname);
                        popuplayout.cancel();
                        context.isShow=false;
                    }
                }
            });

        }catch (Exception e){e.printStackTrace();}
    }


}
