/*
 * Follows the aptitude test from its home tile through payment. The screen must show a 600.00
 * total for a 500 fee and the student's name, and it needs a referrer before paying. The started
 * PaymentActivitty gets the total and the referrer's id and is opened from that intent, with
 * PayUmoneyFlowManager.testAnswerPaid choosing the payment outcome. After the result dialog,
 * pausing and resuming the home activity returns to the aptitude screen. The server's aptitudetest
 * answer and the take-test button then show whether the test is unlocked. A referrer named by the
 * server in referValue is shown locked and sent as its id.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AptitutdePayModel.AptitudePayBase;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.PaymentActivitty;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AptiTestFragmentTest extends StudentAppTest {
    /**
     * Kept so backToAptitude can pause and resume the same home activity.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void answerUnpaid() {
        // The flag is static, so it is reset after each test to keep a paid answer from leaking
        // into the next one.
        PayUmoneyFlowManager.testAnswerPaid = false;
    }

    /** Home tile to the aptitude screen, its amount loaded. */
    private void openAptitude() {
        // Built through a controller rather than open() so the test can drive the activity's
        // lifecycle later.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        click(home, R.id.outer_apti_lay);
        shown(AptiTestFragment.class);
        // The layout shows a total of "0" until the amount answer comes.
        waitFor(() -> !text(home, R.id.total_amount).equals("0"));
        // The total is the fee times 1.2: 500 × 1.2 = 600.00.
        assertEquals("600.00", text(home, R.id.total_amount));
        assertEquals("500", text(home, R.id.actual_amount));
        assertEquals("Asha Verma", text(home, R.id.stu_name));
    }

    /** Picks a referrer, pays, and returns the payment screen's dialog. */
    private Dialog pay() {
        pick(home, R.id.reference_by, "School");
        click(home, R.id.pay_now);
        Intent payment = waitForStarted(home);
        assertEquals(PaymentActivitty.class.getName(), payment.getComponent().getClassName());
        // The payment gets the total, not the base fee, and "School" is sent as referrer id 1.
        assertEquals("600.00", payment.getStringExtra("amount"));
        assertEquals("1", payment.getStringExtra("refernceId"));
        return dialogAfter(() -> open(PaymentActivitty.class, payment), R.id.responseTxt);
    }

    /** The replacement's aptitudetest answer for the student. */
    private static JsonObject aptitudeTest() {
        // The server's stored status for student 1, so the test checks what was recorded and not
        // only what the screen shows.
        return JsonParser.parseString(api("aptitudetest?stu_portal_id=1")).getAsJsonObject();
    }

    private void backToAptitude(Dialog dialog) {
        click(dialog, R.id.btn_yes);
        // Pausing and resuming gives the screen the resume it gets when the user returns from
        // payment.
        controller.pause().resume();
    }

    @Test
    public void unpaidResultIsShownAndTestStaysLocked() {
        openAptitude();
        Dialog dialog = pay();
        assertEquals("Payment failed. The amount was not paid.", text(dialog, R.id.responseTxt));
        backToAptitude(dialog);
        // An unpaid result leaves the server status false and the take-test button hidden.
        assertFalse(aptitudeTest().get("status").getAsBoolean());
        assertEquals(View.GONE, home.findViewById(R.id.take_test).getVisibility());
    }

    @Test
    public void paidResultUnlocksTheTestLink() {
        openAptitude();
        // Set before paying so the payment flow answers as paid.
        PayUmoneyFlowManager.testAnswerPaid = true;
        Dialog dialog = pay();
        assertEquals("Payment successful.", text(dialog, R.id.responseTxt));
        backToAptitude(dialog);
        waitFor(() -> home.findViewById(R.id.take_test).getVisibility() == View.VISIBLE);
        click(home, R.id.take_test);
        Intent test = waitForStarted(home);
        assertEquals(WebViewActivity.class.getName(), test.getComponent().getClassName());
        // The test page opened must be the link held in the server's aptitudetest answer.
        assertEquals(aptitudeTest().getAsJsonObject("data").get("link").getAsString(), test.getStringExtra("testUrl"));
    }

    @Test
    public void referrerGivenByTheServerIsLockedAndSentToPayment() {
        openAptitude();
        // A student whose reference is already recorded: the answer names it in referValue.
        JsonObject answer = JsonParser.parseString(api("apititude?stu_portal_id=1")).getAsJsonObject();
        answer.getAsJsonObject("data").addProperty("referValue", "Friend");
        shown(AptiTestFragment.class).success(new Gson().fromJson(answer, AptitudePayBase.class));
        assertEquals("Friend", text(home, R.id.reference_by));
        // A referrer named by the server cannot be changed, and "Friend" is sent as id 2.
        assertFalse(home.findViewById(R.id.reference_by).isEnabled());
        click(home, R.id.pay_now);
        Intent payment = waitForStarted(home);
        assertEquals(PaymentActivitty.class.getName(), payment.getComponent().getClassName());
        assertEquals("2", payment.getStringExtra("refernceId"));
    }

    @Test
    public void payWithoutReferrerAsksForOne() {
        openAptitude();
        click(home, R.id.pay_now);
        // Without a referrer, paying shows this toast and starts nothing.
        assertEquals("Please SelectReference Type.", waitForToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
