package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;
import com.galrolin.wnderschool.views.activity.PreQurerydetailView;
import com.galrolin.wnderschool.views.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AskQueryFragmentTest extends StudentScreenTest {
    private AskQueryFragment ask;

    private void openAsk(Runnable entry) {
        logInAndOpenHome("asha@example.com", "secret123");
        entry.run();
        ask = shown(AskQueryFragment.class);
        waitFor(() -> "0".equals(ask.payStatus) && text(ask.getView(), R.id.pre_qst).contains("entrance exams"));
    }

    private String submit(String question) {
        ((EditText) ask.getView().findViewById(R.id.ask_qst)).setText(question);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(ask.getView(), R.id.submit_btn);
        return dialogText(before);
    }

    @Test
    public void questionIsStoredAndPreviousQueriesAndFeedbackWork() {
        openAsk(() -> drawerItem(1));
        View view = ask.getView();
        waitFor(() -> view.findViewById(R.id.pre_query_btn).getVisibility() == View.VISIBLE);

        click(view, R.id.submit_btn);
        assertEquals("Enter your question.", waitForToast());

        assertEquals(ask.getString(R.string.querfeed), submit("Which colleges offer B.Pharm in Punjab?"));
        assertEquals("", text(view, R.id.ask_qst));
        assertTrue(api("querieslog?stu_portal_id=1").contains("Which colleges offer B.Pharm in Punjab?"));

        click(view, R.id.pre_query_btn);
        RecyclerView list = view.findViewById(R.id.query_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        row(list, 2).findViewById(R.id.container).performClick();
        Intent detail = waitForStarted(home);
        PreQurerydetailView screen = Robolectric.buildActivity(PreQurerydetailView.class, detail).setup().get();
        assertTrue(text(screen.getWindow().getDecorView(), R.id.questionTxt).contains("Which entrance exams"));
        assertTrue(text(screen.getWindow().getDecorView(), R.id.ansWeblink).endsWith("/page/neet-guide"));

        int[] buttons = {R.id.satisfied, R.id.disSatisfied, R.id.report};
        int[] messages = {R.string.thanktxt, R.string.dissatisfied, R.string.reporting};
        for (int i = 0; i < buttons.length; i++) {
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            click(view, buttons[i]);
            assertEquals(ask.getString(messages[i]), dialogText(before));
        }
    }

    @Test
    public void pastTheFreeQuestionsAnUnpaidStudentIsOfferedThePayPage() {
        openAsk(() -> click(shown(HomeContentFragment.class).getView(), R.id.askQst_home));
        submit("Third question?");
        submit("Fourth question?");
        waitFor(() -> ask.totalCount == 4);

        assertEquals(ask.getString(R.string.overlimit), submit("Fifth question?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent pay = waitForStarted(home);
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("payment_url", pay.getStringExtra("type"));
        assertTrue(pay.getStringExtra("PAYMENT_URL").endsWith("/page/querypack?stu_portal_id=1"));
        assertTrue(api("querieslog?stu_portal_id=1").contains("Fourth question?"));
        assertTrue(!api("querieslog?stu_portal_id=1").contains("Fifth question?"));
    }
}
