/*
 * Runs the hand-holding registration screen. It shows the saved profile in locked fields, loads
 * course and referrer choices, lets the student pick each from a popup, shows the fee breakdown
 * for the picked course, and starts a PayUmoney payment. Network answers arrive in success, which
 * tells them apart by type: HHRegisterBase fills the two choice lists and CoursefeeBase fills the
 * amount panel. Picks come back through popUpDismiss, keyed by the type string that onClick sets.
 * Payment parameters are hashed with SHA-512 through hashCal before the SDK flow starts, and the
 * outcome is handled in onActivityResult.
 */
package com.galrolin.wnderschool.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ClassModel.ClassBase;
import com.galrolin.wnderschool.model.HandHoldingModel.CourseFeeModel.CoursefeeBase;
import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.HHCourse;
import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.HHRegisterBase;
import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.ReferByHH;
import com.galrolin.wnderschool.views.adapter.CourseAdapter;
import com.galrolin.wnderschool.views.adapter.ReferbyAdapter;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Common;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.PopupWindowListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.SdkSession;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class RegisterForHandHolding extends BaseActivity implements ResponseCallback, PopupWindowListener {

    @BindView(R.id.backBtn)
    ImageView backImage;
    @BindView(R.id.stu_name)
    EditText stuName;
    @BindView(R.id.email)
    EditText stuEmail;
    @BindView(R.id.mobile_no)
    EditText stuMobile;
    @BindView(R.id.stuImg)
    ImageView studentImage;
    @BindView(R.id.stuName)
    EditText studentName;
    @BindView(R.id.school_name)
    EditText stuSchoolName;
    @BindView(R.id.interested_in)
    EditText interestedIn;
    @BindView(R.id.reference_by)
    EditText refDropdown;
    /**
     * stateId and cityId hold the numeric ids parsed from preferences in initView.
     */
    public int stateId;
    public int cityId;
    public int classId;
    HomeActivity activity;
    @BindView(R.id.state_dropdown)
    EditText stateDropdown;
    @BindView(R.id.city_dropdown)
    EditText cityDropdown;
    @BindView(R.id.class_dropdown)
    EditText classdropdown;

    @BindView(R.id.pay_now)
    Button payYounBtn;
    /**
     * type holds the last popup kind, either course or reference. popUpDismiss matches the same
     * strings, so the two places must change together.
     */
    String type = "";
    Fragment fragment;
    CourseAdapter courseAdapter;
    ReferbyAdapter referbyAdapter;
    /**
     * Each flag is cleared by its popup's dismiss listener. While a flag is set, the next click
     * dismisses the freshly built popup instead of showing it.
     */
    boolean iscoursePopupShowing;
    boolean isreferPopupShowing;
    @BindView(R.id.alternate_mobile)
    EditText stuAlternateMobileno;

    @BindView(R.id.amount_view)
    LinearLayout amountLayView;
    @BindView(R.id.sgst_charge)
    TextView SGstCharges;
    @BindView(R.id.cgst_charge)
    TextView CGstCharges;
    @BindView(R.id.conv_charge)
    TextView Conveniencecharges;
    @BindView(R.id.total_amount)
    TextView TotalAmount;
    @BindView(R.id.amount)
    TextView actualAmount;

    ClassBase classBase;

    ReferByHH selectedReference;
    HHCourse selectedCourse;
    /**
     * courseId and referById are copied from the latest pick in popUpDismiss. courseId is the
     * value the fee request sends.
     */
    String courseId;

    String referById;
    // PayU parameters
    String successUrl;
    String failurUrl;
    /**
     * Merchant details are read from preferences in initView. The key and merchant id go to the
     * payment builder, while the salt only enters the hash string.
     */
    String marchentKey;
    String marchentId;
    String saultKay;
    /**
     * Replaced on each launch of the payment flow by a new value from getTransactionId.
     */
    String transctionId;

    /**
     * These lists are passed to the adapters when the registration data arrives, and success fills
     * them right after.
     */
    List<HHCourse> coursesList = new ArrayList<>();
    List<ReferByHH> referByList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_for_handholding);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The answer comes back through success or failure, with this activity as the callback.
        AppController.getInstance().getDataManager().getHHRegisterData(this, this);
        // The amount panel stays hidden until a course fee response with data arrives.
        amountLayView.setVisibility(View.GONE);
        String image = sharedPrefsHelper.get(Constants.USER_PIC, "");
        imageLoader.displayImage(image, studentImage, roundProfilePic());
        studentName.setText(sharedPrefsHelper.get(Constants.USER_NAME,""));
        stuName.setText(sharedPrefsHelper.get(Constants.USER_NAME,""));
        stuEmail.setText(sharedPrefsHelper.get(Constants.STUDENT_EMAIL,""));
        stuMobile.setText(sharedPrefsHelper.get(Constants.STUDENT_MOBILE_NO,""));
        stuSchoolName.setText(sharedPrefsHelper.get(Constants.STUDENT_SCHOOL,""));
        stateDropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_STATE,""));
        cityDropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_CITY,""));
        // Integer.parseInt needs the stored state and city ids to be numeric text. An empty or
        // missing value makes it throw NumberFormatException out of onCreate.
        stateId = Integer.parseInt(sharedPrefsHelper.get(Constants.STUDENT_STATE_ID,""));
        cityId = Integer.parseInt(sharedPrefsHelper.get(Constants.STUDENT_CITY_ID,""));
        classdropdown.setText(sharedPrefsHelper.get(Constants.STUDENT_CLASS,""));
        successUrl = sharedPrefsHelper.get(Constants.PAYU_SUCCESS_URL, "");
        failurUrl = sharedPrefsHelper.get(Constants.PAYU_FAILUR_URL, "");
        marchentKey = sharedPrefsHelper.get(Constants.PAYU_MARCHENT_KEY, "");
        marchentId = sharedPrefsHelper.get(Constants.PAYU_MARCHENT_ID, "");
        saultKay = sharedPrefsHelper.get(Constants.PAYU_SAULT_KEY, "");
        // The profile fields copied from preferences are locked. Course and reference are chosen
        // through popups rather than typed.
        stateDropdown.setEnabled(false);
        cityDropdown.setEnabled(false);
        stuName.setEnabled(false);
        classdropdown.setEnabled(false);
        stuEmail.setEnabled(false);
        stuSchoolName.setEnabled(false);
        stuMobile.setEnabled(false);
    }

    @OnClick({R.id.interested_in, R.id.reference_by, R.id.pay_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pay_now:
                paymentMethod();
                break;

            case R.id.interested_in:
                type="course";
                // A new PopupWindow is built from Common.classSort on every click, using the
                // current courseAdapter, which is assigned only in success. interestedIn and type
                // are passed along; they match the dropdown and type arguments that popUpDismiss
                // receives.
                PopupWindow popupWindowClass=new Common().classSort(RegisterForHandHolding.this,courseAdapter,this, interestedIn, type);
                // The listener resets the flag however the popup closes.
                popupWindowClass.setOnDismissListener(() -> {
                    iscoursePopupShowing = false;
                });
                if (iscoursePopupShowing) {
                    popupWindowClass.dismiss();
                    iscoursePopupShowing = false;
                } else {
                    showPopupWindowClass(interestedIn, popupWindowClass);
                }
                break;

            case R.id.reference_by:
                type="reference";
                // Same pattern as the course popup, using referbyAdapter, the reference dropdown
                // and the type reference.
                PopupWindow referencePopup=new Common().classSort(RegisterForHandHolding.this,referbyAdapter,this, refDropdown, type);
                referencePopup.setOnDismissListener(() -> {
                    isreferPopupShowing = false;
                });
                if (isreferPopupShowing) {
                    referencePopup.dismiss();
                    isreferPopupShowing = false;
                } else {
                    showPopupWindowClass(refDropdown, referencePopup);
                }
                break;
        }

    }

    @Override
    public <T> void success(T t) {
        // Responses are told apart by runtime type, so one callback serves both the registration
        // data request and the fee request.
        if (t instanceof HHRegisterBase) {
            HHRegisterBase data = (HHRegisterBase) t;
            if (data.status)
                if(data.data!=null) {
                    // The adapters are created only here and receive the lists before addAll fills
                    // them. data.data.courses and referBy must not be null, or addAll throws
                    // NullPointerException.
                    courseAdapter=new CourseAdapter(getApplicationContext(),coursesList);
                    referbyAdapter=new ReferbyAdapter(getApplicationContext(),referByList);
                    coursesList.addAll(data.data.courses);
                    referByList.addAll(data.data.referBy);
                }
        }

        if (t instanceof CoursefeeBase) {
            CoursefeeBase coursebase = (CoursefeeBase) t;
            // A fee response without a true status or without data hides the panel again. This way
            // a failed lookup for a newly picked course does not leave the previous course's
            // amounts on screen.
            if (coursebase.status && coursebase.data != null) {
                amountLayView.setVisibility(View.VISIBLE);
                CGstCharges.setText(coursebase.data.courseFee.cGST);
                SGstCharges.setText(coursebase.data.courseFee.sGST);
                Conveniencecharges.setText(coursebase.data.courseFee.convenienceCharges);
                TotalAmount.setText(coursebase.data.courseFee.totalAmount);
                actualAmount.setText(coursebase.data.courseFee.actualPrice);
            }else {
                amountLayView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {
        // Any request failure shows the shared error message and leaves the screen as it was.
        common.showError(this);
    }


    public void setAdapter(String type) {

    }

    public void showPopupWindowClass(EditText view, PopupWindow popupWindowClass) {

        // The popup is sized to the width of its anchor field and opened just below it.
        popupWindowClass.setWidth(view.getWidth());
        popupWindowClass.showAsDropDown(view);

    }


    @Override
    public void popUpDismiss(AdapterView<?> adapterView, View view, int i, EditText dropdown, String type) {
        if (type.equals("course")) {
            selectedCourse = (HHCourse) adapterView.getItemAtPosition(i);
            dropdown.setText(selectedCourse.name);
            courseId=selectedCourse.id;

            // Picking a course starts a fee request. Its CoursefeeBase answer fills the amount
            // panel in success.
            AppController.getInstance().getDataManager().getCourseFeeDetails(courseId,this,null);

        } else if (type.equals("reference")) {
            selectedReference = (ReferByHH) adapterView.getItemAtPosition(i);
            dropdown.setText(selectedReference.name);
            // A reference pick only records the name and id; no request follows.
            referById=selectedReference.id;
        }
    }

    public void paymentMethod(){
        launchPayUMoneyFlow();
    }

  //PayUmoney payment flow

    private void launchPayUMoneyFlow() {
        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();

        // The shared SDK config sets the title shown on the payment screen.
        PayUmoneyConfig payUmoneyConfig = PayUmoneyConfig.getInstance();
        payUmoneyConfig.setPayUmoneyActivityTitle("Pay Amount");

        // A fresh transaction id is made on every attempt, so pressing pay again does not reuse
        // the previous id.
        transctionId = getTransactionId();

        double amount = 1.0;
        String phone = sharedPrefsHelper.get(Constants.STUDENT_MOBILE_NO,"");
        String productName = "ExampleSchool";
        String firstName = sharedPrefsHelper.get(Constants.USER_NAME,"");
        String email = sharedPrefsHelper.get(Constants.STUDENT_EMAIL,"");
        String udf1 = "";
        String udf2 = "";
        String udf3 = "";
        String udf4 = "";
        String udf5 = "";
        String udf6 = "";
        String udf7 = "";
        String udf8 = "";
        String udf9 = "";
        String udf10 = "";
        String address="";
        String pin_code="";

        // udf1 to udf5 carry the state, the city, the empty pin and address, and the country. udf6
        // to udf10 stay empty, which the hash string assumes.
        udf1 = sharedPrefsHelper.get(Constants.STUDENT_STATE,"");
        udf2 = sharedPrefsHelper.get(Constants.STUDENT_CITY,"");
        udf3 = pin_code;
        udf4 = address;
        udf5 = "India";

        // The key and merchant id read in initView go into the builder. The key, txn id, amount,
        // product, first name, email and udf1 to udf5 are then read back from getParams to form
        // the hash.
        builder.setAmount(amount)
                .setTxnId(transctionId)
                .setPhone(phone)
                .setProductName(productName)
                .setFirstName(firstName)
                .setEmail(email)
                .setsUrl("https://www.school.example/services/handholdingregistration")
                .setfUrl("https://www.school.example/services/handholdingregistration")
                .setUdf1(udf1)
                .setUdf2(udf2)
                .setUdf3(udf3)
                .setUdf4(udf4)
                .setUdf5(udf5)
                .setUdf6(udf6)
                .setUdf7(udf7)
                .setUdf8(udf8)
                .setUdf9(udf9)
                .setUdf10(udf10)
                .setIsDebug(true)
                .setKey(marchentKey)
                .setMerchantId(marchentId);

        // Any exception from building, hashing or starting the flow is caught and shown as a long
        // toast with its message.
        try {
            PayUmoneySdkInitializer.PaymentParam mPaymentParams = builder.build();
            // The merchant hash is set on the same params object that is then passed to
            // startPayUMoneyFlow.
            mPaymentParams = calculateServerSideHashAndInitiatePayment1(mPaymentParams, saultKay);
            PayUmoneyFlowManager
                    .startPayUMoneyFlow(mPaymentParams, this, -1, true);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Joins the payment fields with | in a fixed order, appends the salt, and stores the SHA-512
     * hex of the result as the merchant hash. The six pipes after udf5 leave five empty udf6 to
     * udf10 slots before the salt. For example, key K, txn T, amount A, product P, name N, email E
     * and udfs S, C, empty, empty, India give K|T|A|P|N|E|S|C|||India||||||salt. Any field missing
     * from params is appended as the text null.
     */
    public static PayUmoneySdkInitializer.PaymentParam calculateServerSideHashAndInitiatePayment1(PayUmoneySdkInitializer.PaymentParam paymentParam, String saultKay) {
        StringBuilder stringBuilder = new StringBuilder();
        HashMap<String, String> params = paymentParam.getParams();
        stringBuilder.append(params.get("key")).append("|");
        stringBuilder.append(params.get("txnid")).append("|");
        stringBuilder.append(params.get("amount")).append("|");
        stringBuilder.append(params.get("productInfo")).append("|");
        stringBuilder.append(params.get("firstName")).append("|");
        stringBuilder.append(params.get("email")).append("|");
        stringBuilder.append(params.get("udf1")).append("|");
        stringBuilder.append(params.get("udf2")).append("|");
        stringBuilder.append(params.get("udf3")).append("|");
        stringBuilder.append(params.get("udf4")).append("|");
        stringBuilder.append(params.get("udf5")).append("||||||");
        stringBuilder.append(saultKay);

        String string = stringBuilder.toString();
        String hash = hashCal(string);
        paymentParam.setMerchantHash(hash);
        return paymentParam;

    }

    /**
     * Concatenates a random int, which can be negative, with the current time in whole seconds,
     * hashes the result with hashCal and keeps the first 20 hex characters. For example, a random
     * int of 42 and a time of 1000 give the input 421000, and the 128-character digest of that is
     * cut down to 20 characters.
     */
    public static String getTransactionId() {
        Random rand = new Random();
        String rndm = Integer.toString(rand.nextInt()) + (System.currentTimeMillis() / 1000L);
        String txnId = hashCal(rndm);
        txnId = txnId.substring(0, 20);
        return txnId;
    }

    /**
     * Digests the string's bytes, in the platform default charset, with SHA-512 and writes each of
     * the 64 bytes as two lowercase hex digits, 128 characters in all. The 0xFF mask removes the
     * sign, and a single digit gets a leading zero, so byte 0x0A becomes 0a. If SHA-512 is
     * unavailable the exception is swallowed and an empty string is returned.
     */
    public static String hashCal(String str) {
        byte[] hashseq = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance("SHA-512");
            algorithm.reset();

            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();
            for (byte aMessageDigest : messageDigest) {
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException ignored) {
        }
        return hexString.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PayUmoney payment request is handled here, and only when it returns RESULT_OK
        // with a non-null intent. Every other result is ignored.
        if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK && data != null) {
            TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
            // A response without payu data is ignored. Otherwise SUCCESSFUL shows the success
            // message and any other status shows the error message, and both paths log the payu
            // and merchant responses under the SDK tag.
            if (transactionResponse != null && transactionResponse.getPayuResponse() != null) {
                if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
                    //Success Transaction
                    common.showSneakBar(RegisterForHandHolding.this,"Transaction Successful.");
                    String payuResponse = transactionResponse.getPayuResponse();
                    String merchantResponse = transactionResponse.getTransactionDetails();
                    Log.e(SdkSession.TAG,"tran "+ payuResponse + "---" + merchantResponse);
                } else {
                    //Failure Transaction
                    common.showSneakBar(RegisterForHandHolding.this,"Some error occurred during transaction.");
                    String payuResponse = transactionResponse.getPayuResponse();
                    String merchantResponse = transactionResponse.getTransactionDetails();
                    Log.e(SdkSession.TAG,"tran "+ payuResponse + "---" + merchantResponse);
                }
            }
        }

    }

}
