package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;

import org.junit.Test;

public class FeedbackFragmentTest extends StudentScreenTest {

    @Test
    public void studentWithoutFeedbackWritesTheFirstOne() {
        logInAndOpenHome("asha@example.com", "secret123");
        drawerItem(6);
        View view = shown(FeedbackFragment.class).getView();
        EditText text = view.findViewById(R.id.feedback_txt);
        RatingBar rating = view.findViewById(R.id.ratingBar);
        waitFor(() -> view.findViewById(R.id.submit).getVisibility() == View.VISIBLE);
        assertTrue(text.isEnabled() && rating.isEnabled());

        click(view, R.id.submit);
        assertEquals("Provide Feedback", waitForToast());

        text.setText("The career articles helped me pick Medical.");
        rating.setRating(4);
        click(view, R.id.submit);
        waitFor(() -> view.findViewById(R.id.EditBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.submit).getVisibility());
        String stored = api("getfeedback?stu_portal_id=1");
        assertTrue(stored, stored.contains("The career articles helped me pick Medical.") && stored.contains("\"4.0\""));
    }

    @Test
    public void studentWithFeedbackCancelsAnEditThenSavesOne() {
        logInAndOpenHome("rohan@example.com", "rohan2024");
        bottomItem(R.id.b_feedback);
        View view = shown(FeedbackFragment.class).getView();
        EditText text = view.findViewById(R.id.feedback_txt);
        RatingBar rating = view.findViewById(R.id.ratingBar);
        waitFor(() -> text(view, R.id.feedback_txt).equals("Very useful career articles."));
        assertEquals(4.5f, rating.getRating(), 0.01);
        assertEquals(View.VISIBLE, view.findViewById(R.id.EditBtn).getVisibility());
        assertFalse(text.isEnabled() || rating.isEnabled());

        click(view, R.id.EditBtn);
        assertTrue(text.isEnabled() && rating.isEnabled());
        text.setText("Changed my mind");
        rating.setRating(1);
        click(view, R.id.cancelEdit);
        assertEquals("Very useful career articles.", text(view, R.id.feedback_txt));
        assertEquals(4.5f, rating.getRating(), 0.01);
        assertFalse(text.isEnabled() || rating.isEnabled());

        click(view, R.id.EditBtn);
        text.setText("Useful articles, and the videos too.");
        rating.setRating(5);
        click(view, R.id.editFeedback);
        waitFor(() -> api("getfeedback?stu_portal_id=2").contains("Useful articles, and the videos too."));
        assertTrue(api("getfeedback?stu_portal_id=2").contains("\"5.0\""));
    }
}
