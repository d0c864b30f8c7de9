package com.galrolin.wnderschool.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrolin.wnderschool.R;

/**
 * ButterKnife binding for ChangePassword. It finds each view and assigns the matching field; the
 * screen sets its own click listener on the submit button. unbind clears the fields.
 */
public class ChangePassword_ViewBinding implements Unbinder {
    private ChangePassword target;

    @UiThread
    public ChangePassword_ViewBinding(ChangePassword target) {
        // Uses the window's decor view as the root, so the layout must already be set. onCreate
        // calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePassword_ViewBinding(ChangePassword target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // description string names the field in that error.
        target.editCurentPwd = Utils.findRequiredViewAsType(source, R.id.curent_pwd, "field 'editCurentPwd'", EditText.class);
        target.editNewPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'editNewPwd'", EditText.class);
        target.edttConfirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'edttConfirmPwd'", EditText.class);
        target.submitPwd = Utils.findRequiredViewAsType(source, R.id.submit_pwd, "field 'submitPwd'", Button.class);
        target.studentImage = Utils.findRequiredViewAsType(source, R.id.stuImg, "field 'studentImage'", ImageView.class);
        target.studentName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'studentName'", EditText.class);
    }

    /**
     * A second call throws. Nulling drops the activity's references to its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangePassword target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editCurentPwd = null;
        target.editNewPwd = null;
        target.edttConfirmPwd = null;
        target.submitPwd = null;
        target.studentImage = null;
        target.studentName = null;
    }
}
