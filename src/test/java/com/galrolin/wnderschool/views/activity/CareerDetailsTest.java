/*
 * Opens the career detail screen for listing id 502, waits for its heading to arrive from the
 * backend, and then checks that the Thursday read-more screen starts without finishing at once.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;

public class CareerDetailsTest extends StudentAppTest {

    @Test
    public void careerDetailsShowsTheListingAndThursdayReadMoreOpens() {
        CareerDetails details = open(CareerDetails.class,
                new Intent(AppController.getInstance(), CareerDetails.class).putExtra("listid", "502"));
        waitFor(() -> text(details, R.id.text_heading).length() > 0);
        assertEquals("Actuary", text(details, R.id.text_heading));

        assertFalse(open(ThursdayCareerReadMore.class).isFinishing());
    }
}
