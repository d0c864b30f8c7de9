// Stand-in for the PayUmoney SDK (billing), which can't be had here.
// Starting the flow opens no payment screen: the stand-in answers UNPAID. On the main thread, after
// the caller returns, it hands the starting activity its result the way an activity result arrives:
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, intent) with a TransactionResponse under
// INTENT_EXTRA_TRANSACTION_RESPONSE whose status is FAILED. Only tests may flip testAnswerPaid to
// get a SUCCESSFUL answer instead; nothing in the app or the stand-ins sets it.
package com.payumoney.sdkui.ui.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class PayUmoneyFlowManager {

    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    /**
     * Test switch: false (the default) answers every payment unpaid; a test may set it true to get
     * paid answers. Nothing outside the tests sets it.
     */
    public static boolean testAnswerPaid = false;

    private static final AtomicLong paymentCounter = new AtomicLong(System.currentTimeMillis() / 1000L);

    private PayUmoneyFlowManager() {
    }

    /**
     * Starts the payment flow for paymentParam on behalf of activity. The style and the
     * result-screen switch are accepted and ignored.
     */
    public static void startPayUMoneyFlow(PayUmoneySdkInitializer.PaymentParam paymentParam, final Activity activity,
                                          int style, boolean isOverrideResultScreen) {
        if (paymentParam == null) {
            throw new IllegalArgumentException("Payment parameters are missing");
        }
        if (activity == null) {
            throw new IllegalArgumentException("Activity is missing");
        }
        final TransactionResponse response = answer(paymentParam.getParams(), testAnswerPaid);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            Intent data = new Intent();
            data.putExtra(INTENT_EXTRA_TRANSACTION_RESPONSE, response);
            deliverResult(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
        });
    }

    private static TransactionResponse answer(HashMap<String, String> params, boolean paid) {
        String message = paid ? "Payment successful" : "Payment not completed: the amount was not paid";
        JSONObject json = new JSONObject();
        try {
            json.put("status", paid ? "success" : "failure");
            json.put("message", message);
            json.put("txnid", valueOf(params, "txnid"));
            json.put("amount", valueOf(params, "amount"));
            json.put("paymentId", String.valueOf(paymentCounter.incrementAndGet()));
            json.put("addedon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            json.put("productInfo", valueOf(params, "productInfo"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new TransactionResponse(
                paid ? TransactionResponse.TransactionStatus.SUCCESSFUL : TransactionResponse.TransactionStatus.FAILED,
                json.toString(),
                message);
    }

    private static String valueOf(HashMap<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /**
     * Calls the activity's own onActivityResult (protected in Activity, so found by reflection up
     * the class chain).
     */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Class<?> type = activity.getClass();
        while (type != null) {
            try {
                Method method = type.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, data);
                return;
            } catch (NoSuchMethodException e) {
                type = type.getSuperclass();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
