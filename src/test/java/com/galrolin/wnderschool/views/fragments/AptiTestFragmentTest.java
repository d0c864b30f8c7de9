package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.PaymentActivitty;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;

public class AptiTestFragmentTest extends StudentAppTest {
    private ActivityController<HomeActivity> home;

    @After
    public void answerUnpaid() {
        PayUmoneyFlowManager.testAnswerPaid = false;
    }

    /** Home tile to the aptitude screen, its amount loaded. */
    private HomeActivity openAptitude() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = home.get();
        click(activity, R.id.outer_apti_lay);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AptiTestFragment);
        TextView total = activity.findViewById(R.id.total_amount);
        waitFor(() -> total.getText().length() > 0);
        assertEquals("600.00", total.getText().toString());
        assertEquals("500", ((TextView) activity.findViewById(R.id.actual_amount)).getText().toString());
        assertEquals("Asha Verma", ((TextView) activity.findViewById(R.id.stu_name)).getText().toString());
        return activity;
    }

    /** Picks a referrer, pays, and returns the payment screen's dialog. */
    private Dialog pay(HomeActivity activity) {
        pick(activity, R.id.reference_by, 0);
        click(activity, R.id.pay_now);
        Intent payment = waitForStarted(activity);
        assertEquals(PaymentActivitty.class.getName(), payment.getComponent().getClassName());
        assertEquals("600.00", payment.getStringExtra("amount"));
        assertEquals("1", payment.getStringExtra("refernceId"));
        Robolectric.buildActivity(PaymentActivitty.class, payment).setup();
        return waitForPaymentDialog();
    }

    /** The replacement's aptitudetest answer for the student. */
    private JsonObject aptitudeTest() throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl() + "aptitudetest?stu_portal_id=1").openStream())) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private void backToAptitude(Dialog dialog) {
        dialog.findViewById(R.id.btn_yes).performClick();
        home.pause().resume();
    }

    @Test
    public void unpaidResultIsShownAndTestStaysLocked() throws Exception {
        HomeActivity activity = openAptitude();
        Dialog dialog = pay(activity);
        assertEquals("Payment failed. The amount was not paid.", text(dialog, R.id.responseTxt));
        backToAptitude(dialog);
        assertFalse(aptitudeTest().get("status").getAsBoolean());
        assertEquals(View.GONE, activity.findViewById(R.id.take_test).getVisibility());
    }

    @Test
    public void paidResultUnlocksTheTestLink() throws Exception {
        HomeActivity activity = openAptitude();
        PayUmoneyFlowManager.testAnswerPaid = true;
        Dialog dialog = pay(activity);
        assertEquals("Payment successful.", text(dialog, R.id.responseTxt));
        backToAptitude(dialog);
        waitFor(() -> activity.findViewById(R.id.take_test).getVisibility() == View.VISIBLE);

        click(activity, R.id.take_test);
        Intent test = waitForStarted(activity);
        assertEquals(WebViewActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(aptitudeTest().getAsJsonObject("data").get("link").getAsString(), test.getStringExtra("testUrl"));
    }

    @Test
    public void payWithoutReferrerAsksForOne() {
        HomeActivity activity = openAptitude();
        click(activity, R.id.pay_now);
        assertEquals("Please SelectReference Type.", waitForToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
