package com.galrolin.wnderschool.views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.model.AptitutdePayModel.AptitudePayBase;
import com.galrolin.wnderschool.model.PaymentResponseModel.PayResponseBase;
import com.galrolin.wnderschool.model.PaymentResponseModel.PaymentResonseParam;
import com.galrolin.wnderschool.views.activity.RegisterForHandHolding;
import com.galrolin.wnderschool.views.common.BaseActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.galrolin.wnderschool.views.view_interface.AlertDialogListener;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.payumoney.core.PayUmoneyConfig;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's payment screen. It pays either the aptitude test (extras "amount" and "refernceId",
 * from AptiTestFragment) or the query pack (extra "pay_type" = "queryPack", from QueryPackPayment).
 * It builds the PayUmoney payment from the keys the dashboard stored and starts the PayUmoney flow
 * at once. When the flow's result comes back in onActivityResult, the result is posted to the
 * server (paymentresponse_api; a paid aptitude test is also saved with save_appititudepayment),
 * and the outcome is shown in the payment dialog, whose button closes the screen.
 */
public class PaymentActivitty extends BaseActivity implements ResponseCallback {

    public static final String PAY_TYPE_QUERY_PACK = "queryPack";
    public static final String PAY_TYPE_APTITUDE = "aptitude";
    /**
     * Nothing in the app gives the query pack's price, so it is paid at this amount, as
     * RegisterForHandHolding pays its course.
     */
    private static final String QUERY_PACK_AMOUNT = "1.0";

    String payType;
    String amount;
    String referenceId;
    String productName;

    // PayU parameters stored from the dashboard
    String successUrl;
    String failurUrl;
    String marchentKey;
    String marchentId;
    String saultKay;
    String transctionId;

    boolean resultHandled;
    boolean paymentPaid;
    String paymentMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen has no layout of its own: a spinner while the payment runs.
        setContentView(new ProgressBar(this));
        initView();
        // A recreated screen is already waiting for the flow it started.
        if (savedInstanceState == null) {
            paymentMethod();
        }
    }

    public void initView() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("pay_type");
        payType = PAY_TYPE_QUERY_PACK.equals(type) ? PAY_TYPE_QUERY_PACK : PAY_TYPE_APTITUDE;
        amount = intent.getStringExtra("amount");
        referenceId = intent.getStringExtra("refernceId");
        if (payType.equals(PAY_TYPE_QUERY_PACK)) {
            productName = "Query Pack";
            amount = QUERY_PACK_AMOUNT;
        } else {
            productName = "Aptitude Test";
        }
        if (referenceId == null) {
            referenceId = "";
        }

        successUrl = sharedPrefsHelper.get(Constants.PAYU_SUCCESS_URL, "");
        failurUrl = sharedPrefsHelper.get(Constants.PAYU_FAILUR_URL, "");
        marchentKey = sharedPrefsHelper.get(Constants.PAYU_MARCHENT_KEY, "");
        marchentId = sharedPrefsHelper.get(Constants.PAYU_MARCHENT_ID, "");
        saultKay = sharedPrefsHelper.get(Constants.PAYU_SAULT_KEY, "");
    }

    //PayUmoney payment flow

    public void paymentMethod() {
        PayUmoneySdkInitializer.PaymentParam.Builder builder = new PayUmoneySdkInitializer.PaymentParam.Builder();

        PayUmoneyConfig payUmoneyConfig = PayUmoneyConfig.getInstance();
        payUmoneyConfig.setPayUmoneyActivityTitle("Pay Amount");

        transctionId = RegisterForHandHolding.getTransactionId();

        String phone = sharedPrefsHelper.get(Constants.STUDENT_MOBILE_NO, "");
        String firstName = sharedPrefsHelper.get(Constants.USER_NAME, "");
        String email = sharedPrefsHelper.get(Constants.STUDENT_EMAIL, "");
        String udf1 = sharedPrefsHelper.get(Constants.STUDENT_STATE, "");
        String udf2 = sharedPrefsHelper.get(Constants.STUDENT_CITY, "");
        String udf3 = "";
        String udf4 = "";
        String udf5 = "India";

        builder.setAmount(Double.parseDouble(amount))
                .setTxnId(transctionId)
                .setPhone(phone)
                .setProductName(productName)
                .setFirstName(firstName)
                .setEmail(email)
                .setsUrl(successUrl)
                .setfUrl(failurUrl)
                .setUdf1(udf1)
                .setUdf2(udf2)
                .setUdf3(udf3)
                .setUdf4(udf4)
                .setUdf5(udf5)
                .setUdf6("")
                .setUdf7("")
                .setUdf8("")
                .setUdf9("")
                .setUdf10("")
                .setIsDebug(true)
                .setKey(marchentKey)
                .setMerchantId(marchentId);

        try {
            PayUmoneySdkInitializer.PaymentParam mPaymentParams = builder.build();
            mPaymentParams = RegisterForHandHolding.calculateServerSideHashAndInitiatePayment1(mPaymentParams, saultKay);
            PayUmoneyFlowManager.startPayUMoneyFlow(mPaymentParams, this, -1, true);
        } catch (Exception e) {
            showPaymentDialog(e.getMessage() == null ? "Payment could not be started." : e.getMessage(), "failure");
        }
    }

    /**
     * Every answer of the flow is posted: a paid one, a failed one, and one that came back without
     * a transaction (cancelled).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PayUmoneyFlowManager.REQUEST_CODE_PAYMENT || resultHandled) {
            return;
        }
        resultHandled = true;

        PaymentResonseParam param = new PaymentResonseParam();
        param.studentId = sharedPrefsHelper.get(Constants.USER_ID, "");
        param.Course = payType;
        param.ReferBy = referenceId;
        param.transactionId = transctionId == null ? "" : transctionId;
        param.Amount = amount == null ? "" : amount;
        param.paymentId = "";
        param.addOn = "";
        param.payStatus = "cancelled";
        paymentPaid = false;
        paymentMessage = "Payment cancelled.";

        TransactionResponse transactionResponse = null;
        if (resultCode == RESULT_OK && data != null) {
            transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
        }
        if (transactionResponse != null) {
            paymentPaid = TransactionResponse.TransactionStatus.SUCCESSFUL.equals(transactionResponse.getTransactionStatus());
            param.payStatus = paymentPaid ? "success" : "failure";
            paymentMessage = paymentPaid ? "Payment successful." : "Payment failed. The amount was not paid.";
            try {
                JSONObject payuResponse = new JSONObject(transactionResponse.getPayuResponse());
                param.paymentId = payuResponse.optString("paymentId");
                param.addOn = payuResponse.optString("addedon");
            } catch (JSONException ignored) {
            }
        }

        AppController.getInstance().getDataManager().postPaymentResponse(param, this, this);
    }

    @Override
    public <T> void success(T t) {
        if (t instanceof PayResponseBase) {
            PayResponseBase base = (PayResponseBase) t;
            boolean saved = base.status != null && base.status;
            if (saved && paymentPaid && payType.equals(PAY_TYPE_APTITUDE)) {
                // The paid aptitude test is saved as well, which unlocks the test.
                AppController.getInstance().getDataManager().AptiParamtoServer(transctionId, amount, this, this);
            } else if (!saved && paymentPaid) {
                showResult(base.message);
            } else {
                // An unpaid result is refused by the server as a payment; it is still recorded.
                showResult(null);
            }
        } else if (t instanceof AptitudePayBase) {
            AptitudePayBase base = (AptitudePayBase) t;
            showResult(base.status != null && base.status ? null : base.message);
        }
    }

    @Override
    public <T> void onFalse(T t) {
        showResult("");
    }

    @Override
    public void failure(Throwable t) {
        showResult("");
    }

    /**
     * problem is null when the server took the result; otherwise the payment could not be
     * recorded, and a non-empty problem is the server's reason.
     */
    private void showResult(String problem) {
        String text = paymentMessage;
        if (problem != null) {
            text = text + " The payment could not be recorded" + (problem.isEmpty() ? "" : ": " + problem)
                    + ". Please contact us.";
        }
        showPaymentDialog(text, paymentPaid ? "success" : "failure");
    }

    public void showPaymentDialog(String message, String type) {
        if (isFinishing()) {
            return;
        }
        AlertDialog alertDialog = common.paymentSuccessDialog(this, message, type,
                amount == null ? "" : amount, transctionId == null ? "" : transctionId, new AlertDialogListener() {
                    @Override
                    public void positiveBtnPressed() {
                        finish();
                    }

                    @Override
                    public void negativeBtnPressed() {

                    }
                });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
