package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;
import com.galrolin.wnderschool.views.fragments.AptiTestFragment;
import com.galrolin.wnderschool.views.fragments.CareerRepositoryFragment;
import com.galrolin.wnderschool.views.fragments.FaqFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FaqDetailViewTest extends StudentScreenTest {

    @Test
    public void faqListExpandsAndDetailReportsAndOpensItsScreens() {
        logInAndOpenHome("asha@example.com", "secret123");
        bottomItem(R.id.b_faq);
        RecyclerView list = shown(FaqFragment.class).getView().findViewById(R.id.faqListView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        View row = row(list, 0);
        View answer = row.findViewById(R.id.content_lay);
        assertEquals(View.GONE, answer.getVisibility());
        click(row, R.id.viewContent);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(text(row, R.id.answer_box).startsWith("Look at your interests"));
        click(row, R.id.hideContent);
        assertEquals(View.GONE, answer.getVisibility());
        click(row, R.id.qst_lay);
        assertEquals(View.VISIBLE, answer.getVisibility());

        click(row, R.id.report_btn);
        Intent opened = waitForStarted(home);
        assertEquals("1", opened.getStringExtra("faqid"));
        FaqDetailView detail = Robolectric.buildActivity(FaqDetailView.class, opened).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.question).equals("Question: How do I choose a stream after class 10?"));
        assertTrue(text(screen, R.id.answer).startsWith("Answer: Look at your interests"));
        assertEquals("Created On: 2024-01-10", text(screen, R.id.created_on));

        click(screen, R.id.aptiTest);
        HomeActivity aptitude = Robolectric.buildActivity(HomeActivity.class, waitForStarted(detail)).setup().get();
        waitFor(() -> aptitude.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AptiTestFragment);
        click(screen, R.id.carrerCouns);
        HomeActivity career = Robolectric.buildActivity(HomeActivity.class, waitForStarted(detail)).setup().get();
        waitFor(() -> career.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CareerRepositoryFragment);
        waitFor(() -> !detail.url.isEmpty());
        click(screen, R.id.handholding);
        Intent handHolding = waitForStarted(detail);
        assertEquals("handholding_url", handHolding.getStringExtra("type"));
        assertTrue(handHolding.getStringExtra("HANDHOLDING_URL").endsWith("/page/handholding-register?stu_portal_id=1"));

        click(screen, R.id.report_btn);
        assertEquals("Enter your feedback.", waitForToast());
        ((TextView) screen.findViewById(R.id.feedbacktext)).setText("The answer should mention the arts stream.");
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.report_btn);
        assertEquals("Thank you. Your report has been sent to our counsellors.", dialogText(before));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(detail.isFinishing());
    }
}
