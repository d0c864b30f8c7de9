/*
 * Tests the FAQ list opened from the bottom bar and the detail screen started by a row's report
 * button. The first test covers expanding and hiding an answer, the detail's buttons that reopen
 * home on the aptitude test, career repository and handholding screens, and the feedback report.
 * The second test checks that coming back to the list shows its five rows once.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.model.AptitudeModel.AptiBase;
import com.galrolin.wnderschool.model.AptitudeModel.AptiUrl;
import com.galrolin.wnderschool.views.fragments.AptiTestFragment;
import com.galrolin.wnderschool.views.fragments.CareerRepositoryFragment;
import com.galrolin.wnderschool.views.fragments.FaqFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FaqDetailViewTest extends StudentAppTest {

    @Test
    public void faqListExpandsAndDetailReportsAndOpensItsScreens() {
        openHome();
        bottomBar(R.id.b_faq);
        RecyclerView list = find(shown(FaqFragment.class), R.id.faqListView);
        waitFor(() -> rows(list).size() == 5);
        View row = rows(list).get(0);
        View answer = row.findViewById(R.id.content_lay);
        assertEquals(View.GONE, answer.getVisibility());
        click(row, R.id.viewContent);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(text(row, R.id.answer_box).startsWith("Look at your interests"));
        click(row, R.id.hideContent);
        assertEquals(View.GONE, answer.getVisibility());
        // Tapping the question row also expands the answer, not only the view button.
        click(row, R.id.qst_lay);
        assertEquals(View.VISIBLE, answer.getVisibility());

        click(row, R.id.report_btn);
        FaqDetailView detail = openStarted(home, FaqDetailView.class);
        assertEquals("1", detail.getIntent().getStringExtra("faqid"));
        waitFor(() -> text(detail, R.id.question).equals("Question: How do I choose a stream after class 10?"));
        assertTrue(text(detail, R.id.answer).startsWith("Answer: Look at your interests"));
        assertEquals("Created On: 2024-01-10", text(detail, R.id.created_on));

        click(detail, R.id.aptiTest);
        openHome(waitForStarted(detail));
        shown(AptiTestFragment.class);
        click(detail, R.id.carrerCouns);
        openHome(waitForStarted(detail));
        shown(CareerRepositoryFragment.class);
        // Waits for the screen's own url to be filled by its request before handing it an aptitude
        // answer directly.
        waitFor(() -> !detail.url.isEmpty());
        // A paid aptitude answer with a relative link is built here and passed to success as if
        // the backend had sent it.
        AptiBase paidTest = new AptiBase();
        paidTest.status = true;
        paidTest.data = new AptiUrl();
        paidTest.data.link = "/page/aptitude-test";
        detail.success(paidTest);
        click(detail, R.id.handholding);
        Intent handHolding = waitForStarted(detail);
        assertEquals("handholding_url", handHolding.getStringExtra("type"));
        // The handholding address carries the signed-in student's id, 1, as stu_portal_id.
        assertTrue(handHolding.getStringExtra("HANDHOLDING_URL").endsWith("/page/handholding-register?stu_portal_id=1"));

        // With the feedback box empty the report only toasts; after typing, the report shows the
        // thanks dialog, and its yes button closes the screen.
        click(detail, R.id.report_btn);
        assertEquals("Enter your feedback.", waitForToast());
        type(detail, R.id.feedbacktext, "The answer should mention the arts stream.");
        assertEquals("Thank you. Your report has been sent to our counsellors.", messageAfter(() -> click(detail, R.id.report_btn)));
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void backToTheFaqsShowsEachFaqOnce() {
        openHome();
        bottomBar(R.id.b_faq);
        RecyclerView first = find(shown(FaqFragment.class), R.id.faqListView);
        waitFor(() -> rows(first).size() == 5);
        awayAndBack();
        // The list is looked up again because going Back makes the fragment's view anew.
        RecyclerView again = find(shown(FaqFragment.class), R.id.faqListView);
        waitFor(() -> rows(again).size() > 0);
        // Exactly five after waiting for any row: a list that added the FAQs a second time would
        // show ten.
        assertEquals(5, rows(again).size());
    }
}
