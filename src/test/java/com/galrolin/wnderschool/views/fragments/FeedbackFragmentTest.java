/*
 * Checks the feedback form for two students, reading results back from getfeedback by student id.
 * The student opened by openHome (id 1) has none, writes the first and submits it. The second,
 * logged in through the login screen (id 2), has stored feedback; that student edits, cancels,
 * edits again and saves. The form switches between an enabled state with submit and a read-only
 * state with an Edit button.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.LoginActivity;

import org.junit.Test;

public class FeedbackFragmentTest extends StudentAppTest {

    @Test
    public void studentWithoutFeedbackWritesTheFirstOne() {
        openHome();
        drawerItem(6);
        FeedbackFragment feedback = shown(FeedbackFragment.class);
        EditText text = find(feedback, R.id.feedback_txt);
        RatingBar rating = find(feedback, R.id.ratingBar);
        // The form is enabled once the answer says there is no feedback yet (submit shows from the start).
        waitFor(() -> text.isEnabled() && rating.isEnabled());
        assertEquals(View.VISIBLE, find(feedback, R.id.submit).getVisibility());

        // An empty submit gives a toast and stores nothing.
        click(feedback, R.id.submit);
        assertEquals("Provide Feedback", waitForToast());

        text.setText("The career articles helped me pick Medical.");
        // The rating 4 is stored as the string "4.0", hence the quoted check below.
        rating.setRating(4);
        click(feedback, R.id.submit);
        // The Edit button showing and submit hiding mark the switch to the read-only state after a
        // save.
        waitFor(() -> find(feedback, R.id.EditBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, find(feedback, R.id.submit).getVisibility());
        String stored = api("getfeedback?stu_portal_id=1");
        // The stored body is the assertion message, so a failure prints what the server holds.
        assertTrue(stored, stored.contains("The career articles helped me pick Medical.") && stored.contains("\"4.0\""));
    }

    @Test
    public void studentWithFeedbackCancelsAnEditThenSavesOne() {
        // Logs in with the second account and opens home on the intent that login starts, so the
        // screen belongs to student 2.
        openHome(waitForStarted(logIn(open(LoginActivity.class), "rohan@example.com", "rohan2024")));
        bottomBar(R.id.b_feedback);
        FeedbackFragment feedback = shown(FeedbackFragment.class);
        EditText text = find(feedback, R.id.feedback_txt);
        RatingBar rating = find(feedback, R.id.ratingBar);
        waitFor(() -> text(feedback, R.id.feedback_txt).equals("Very useful career articles."));
        // The rating is a float, compared with a 0.01 tolerance.
        assertEquals(4.5f, rating.getRating(), 0.01);
        assertEquals(View.VISIBLE, find(feedback, R.id.EditBtn).getVisibility());
        assertFalse(text.isEnabled() || rating.isEnabled());

        click(feedback, R.id.EditBtn);
        assertTrue(text.isEnabled() && rating.isEnabled());
        text.setText("Changed my mind");
        rating.setRating(1);
        // Cancel restores both the stored text and the stored rating and makes the form read-only
        // again.
        click(feedback, R.id.cancelEdit);
        assertEquals("Very useful career articles.", text(feedback, R.id.feedback_txt));
        assertEquals(4.5f, rating.getRating(), 0.01);
        assertFalse(text.isEnabled() || rating.isEnabled());

        click(feedback, R.id.EditBtn);
        text.setText("Useful articles, and the videos too.");
        rating.setRating(5);
        click(feedback, R.id.editFeedback);
        // The save is asynchronous and its visible result isn't checked, so the test waits on the
        // server instead.
        waitFor(() -> api("getfeedback?stu_portal_id=2").contains("Useful articles, and the videos too."));
        assertTrue(api("getfeedback?stu_portal_id=2").contains("\"5.0\""));
    }
}
