/*
 * Drives the ask-a-question screen through the home activity and checks both its messages and the
 * server's querieslog for student 1. openAsk opens the screen by a given entry and waits until the
 * free status and the previous-question prompt have loaded. submit types a question and returns
 * the message that follows. openAsk must run before submit, because submit uses the ask field that
 * openAsk sets. The first test also lists previous queries and sends feedback on one answer; the
 * second counts questions up to the free limit and follows the pay offer.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.PreQurerydetailView;
import com.galrolin.wnderschool.views.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AskQueryFragmentTest extends StudentAppTest {
    private AskQueryFragment ask;

    /**
     * The entry action runs after home is up, so a drawer item and the home button both reach the
     * same state. Waiting for payStatus "0" and the loaded prompt keeps later clicks from running
     * before the first fetch has answered.
     */
    private void openAsk(Runnable entry) {
        openHome();
        entry.run();
        ask = shown(AskQueryFragment.class);
        waitFor(() -> "0".equals(ask.payStatus) && text(ask, R.id.pre_qst).contains("entrance exams"));
    }

    /**
     * The field is typed before the click because the submit handler reads it; the returned text
     * lets callers compare it with a string resource.
     */
    private String submit(String question) {
        type(ask, R.id.ask_qst, question);
        return messageAfter(() -> click(ask, R.id.submit_btn));
    }

    @Test
    public void questionIsStoredAndPreviousQueriesAndFeedbackWork() {
        openAsk(() -> drawerItem(1));
        waitFor(() -> find(ask, R.id.pre_query_btn).getVisibility() == View.VISIBLE);
        // An empty question is rejected with a toast, before anything is sent.
        click(ask, R.id.submit_btn);
        assertEquals("Enter your question.", waitForToast());
        assertEquals(ask.getString(R.string.querfeed), submit("Which colleges offer B.Pharm in Punjab?"));
        // The field is cleared after a successful save, ready for the next question.
        assertEquals("", text(ask, R.id.ask_qst));
        assertTrue(api("querieslog?stu_portal_id=1").contains("Which colleges offer B.Pharm in Punjab?"));

        click(ask, R.id.pre_query_btn);
        RecyclerView list = find(ask, R.id.query_list);
        waitFor(() -> rows(list).size() == 3);
        click(rows(list).get(2), R.id.container);
        PreQurerydetailView screen = openStarted(home, PreQurerydetailView.class);
        assertTrue(text(screen, R.id.questionTxt).contains("Which entrance exams"));
        assertTrue(text(screen, R.id.ansWeblink).endsWith("/page/neet-guide"));
        int[] buttons = {R.id.satisfied, R.id.disSatisfied, R.id.report};
        int[] messages = {R.string.thanktxt, R.string.dissatisfied, R.string.reporting};
        // buttons[i] pairs with messages[i], so both arrays must keep the same length and order.
        // The button is copied into a local because the lambda needs an effectively final value,
        // which i is not.
        for (int i = 0; i < buttons.length; i++) {
            int button = buttons[i];
            assertEquals(ask.getString(messages[i]), messageAfter(() -> click(ask, button)));
        }
    }

    @Test
    public void pastTheFreeQuestionsAnUnpaidStudentIsOfferedThePayPage() {
        openAsk(() -> click(shown(HomeContentFragment.class), R.id.askQst_home));
        // Each saved question has the count fetched again; the limit check reads the latest answer.
        submit("Third question?");
        // The wait makes the next submit see the refreshed count: after the third question the
        // count is 3, after the fourth 4, and the fifth gets overlimit, so the log holds the
        // fourth question but not the fifth.
        waitFor(() -> ask.totalCount == 3);
        submit("Fourth question?");
        waitFor(() -> ask.totalCount == 4);
        assertEquals(ask.getString(R.string.overlimit), submit("Fifth question?"));
        // Confirming the dialog starts the web view with type payment_url and the query-pack URL
        // for this student.
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        Intent pay = waitForStarted(home);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("payment_url", pay.getStringExtra("type"));
        assertTrue(pay.getStringExtra("PAYMENT_URL").endsWith("/page/querypack?stu_portal_id=1"));
        assertTrue(api("querieslog?stu_portal_id=1").contains("Fourth question?"));
        assertTrue(!api("querieslog?stu_portal_id=1").contains("Fifth question?"));
    }
}
