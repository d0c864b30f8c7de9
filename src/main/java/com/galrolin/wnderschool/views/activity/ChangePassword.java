/*
 * Lets the signed-in user change their password. The submit button calls changePassword, which
 * trims the three fields and checks them locally. It then sends the current, new and confirmation
 * values to the data manager, with this activity as the callback. A true status shows the server
 * message, clears the fields and closes the screen; a false one shows only the message, and a
 * failed request shows the common error.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ForgotPasswordModel.ChangePwdBase;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

public class ChangePassword extends BaseActivity implements ResponseCallback {

    @BindView(R.id.curent_pwd)
    EditText editCurentPwd;
    @BindView(R.id.new_pwd)
    EditText editNewPwd;
    @BindView(R.id.confirm_pwd)
    EditText edttConfirmPwd;
    @BindView(R.id.submit_pwd)
    Button submitPwd;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;

    /**
     * These three are refreshed from the fields on each submit, so they hold the values of the
     * last attempt.
     */
    String crntPassword;
    String newPassword;
    String confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {

        submitPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        String imageUrl = sharedPrefsHelper.get(Constants.USER_PIC, "");
        imageLoader.displayImage(imageUrl, studentImage, roundProfilePic());
        studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));
    }

    public void changePassword() {
        crntPassword = editCurentPwd.getText().toString().trim();
        newPassword = editNewPwd.getText().toString().trim();
        confirmPassword = edttConfirmPwd.getText().toString().trim();

        // Emptiness is tested after trimming, so a field holding only spaces counts as empty.
        if (crntPassword.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {

            common.showMsgOnUI("Fields can not be empty", this);

        } else if (!newPassword.equals(confirmPassword)){

            // The trimmed new and confirmation values must match exactly, case included. The
            // current password is not compared with the new one.
            common.showMsgOnUI("Password Not Match", this);
        } else {

            // The confirmation is sent as well, although it has already matched the new password
            // locally.
            AppController.getInstance().getDataManager().changePassword(crntPassword, newPassword,
                    confirmPassword, this, this);
        }

    }

    @Override
    public < T > void success(T t) {
        if (t instanceof ChangePwdBase) {
            ChangePwdBase changePwdBase = (ChangePwdBase) t;

            if (changePwdBase.status) {
                common.showMsgOnUI(changePwdBase.message, this);
                clearTxt();
                finish();
            } else {
                // A rejected change keeps the typed values, because the fields are cleared only on
                // success.
                common.showMsgOnUI(changePwdBase.message, this);
            }

        }

    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable throwable) {
        common.showError(this);
    }

    public void clearTxt() {
        editNewPwd.getText().clear();
        editCurentPwd.getText().clear();
        edttConfirmPwd.getText().clear();
    }
}
