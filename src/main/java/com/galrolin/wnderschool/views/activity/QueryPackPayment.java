/*
 * Shows the student's saved profile (name, email, class, school, mobile number and stream) on a
 * payment screen, and starts PaymentActivitty when the pay button is pressed. onCreate inflates
 * the layout, lets ButterKnife wire the annotated fields and the click handler, and then fills the
 * fields from sharedPrefsHelper through initView. The order matters: the fields are null until the
 * bind step has run.
 */
package com.galrolin.wnderschool.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.PaymentActivitty;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;

public class QueryPackPayment extends BaseActivity {

    @BindView(R.id.stu_name)
    EditText stuName;
    @BindView(R.id.email)
    EditText stuEmail;
    @BindView(R.id.class_dropdown)
    EditText className;
    @BindView(R.id.mobile_no)
    EditText stuMobileNo;
    @BindView(R.id.school_name)
    EditText schoolName;
    @BindView(R.id.stream_dropdown)
    EditText streamDropdown;
    @BindView(R.id.actual_amount)
    TextView actualAmount;
    @BindView(R.id.conv_charge)
    TextView convienenceCharges;
    @BindView(R.id.cgst_charge)
    TextView cGstCharges;
    @BindView(R.id.total_amount)
    TextView totalAmount;
    @BindView(R.id.pay_now)
    Button paynowButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView, because the bound views are looked up
        // in the inflated layout. initView comes last because it writes into those views.
        setContentView(R.layout.activity_query_pack_payment);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        fillStudentDetails();
    }

    public void fillStudentDetails() {
        // Each preference falls back to an empty string, so a value that was never saved shows as
        // a blank field and does not fail.
        stuName.setText(sharedPrefsHelper.get(Constants.USER_NAME, ""));
        stuEmail.setText(sharedPrefsHelper.get(Constants.STUDENT_EMAIL, ""));
        className.setText(sharedPrefsHelper.get(Constants.STUDENT_CLASS, ""));
        schoolName.setText(sharedPrefsHelper.get(Constants.STUDENT_SCHOOL, ""));
        stuMobileNo.setText(sharedPrefsHelper.get(Constants.STUDENT_MOBILE_NO, ""));
        streamDropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_STREAM, ""));
    }

    @OnClick(R.id.pay_now)
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.pay_now:
                Intent intent=new Intent(getApplicationContext(),PaymentActivitty.class);
                // The intent carries only one extra, pay_type, set to queryPack.
                intent.putExtra("pay_type", "queryPack");
                startActivity(intent);

        }
    }
}
