package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.PaymentActivitty;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QueryPackPaymentTest extends StudentAppTest {

    @Test
    public void showsStoredDetailsAndPaysThePackUnpaid() {
        QueryPackPayment activity = Robolectric.buildActivity(QueryPackPayment.class).setup().get();
        assertEquals("asha@example.com", ((TextView) activity.findViewById(R.id.email)).getText().toString());
        assertEquals("12th", ((TextView) activity.findViewById(R.id.class_dropdown)).getText().toString());

        click(activity, R.id.pay_now);
        Intent payment = waitForStarted(activity);
        assertEquals(PaymentActivitty.class.getName(), payment.getComponent().getClassName());
        assertEquals("queryPack", payment.getStringExtra("pay_type"));
        Robolectric.buildActivity(PaymentActivitty.class, payment).setup();
        Dialog dialog = waitForPaymentDialog();
        assertEquals("Payment failed. The amount was not paid.", text(dialog, R.id.responseTxt));
        assertEquals("Amount: 1.0", text(dialog, R.id.paid_amount));
    }
}
