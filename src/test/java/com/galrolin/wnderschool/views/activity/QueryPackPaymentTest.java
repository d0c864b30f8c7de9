/*
 * Opens QueryPackPayment for the student set up by StudentAppTest and checks that the stored email
 * and class fill the form. Pressing pay must start PaymentActivitty with pay_type "queryPack". The
 * payment screen is then opened from that same intent, and its result dialog must report the
 * unpaid outcome and the amount.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.PaymentActivitty;

import org.junit.Test;

public class QueryPackPaymentTest extends StudentAppTest {

    @Test
    public void showsStoredDetailsAndPaysThePackUnpaid() {
        QueryPackPayment activity = open(QueryPackPayment.class);
        assertEquals("asha@example.com", text(activity, R.id.email));
        assertEquals("12th", text(activity, R.id.class_dropdown));

        click(activity, R.id.pay_now);
        Intent payment = waitForStarted(activity);
        assertEquals(PaymentActivitty.class.getName(), payment.getComponent().getClassName());
        assertEquals("queryPack", payment.getStringExtra("pay_type"));
        // Opening the payment screen from the very intent the query screen started gives it the
        // same extras; dialogAfter returns the dialog holding responseTxt.
        Dialog dialog = dialogAfter(() -> open(PaymentActivitty.class, payment), R.id.responseTxt);
        assertEquals("Payment failed. The amount was not paid.", text(dialog, R.id.responseTxt));
        assertEquals("Amount: 1.0", text(dialog, R.id.paid_amount));
    }
}
