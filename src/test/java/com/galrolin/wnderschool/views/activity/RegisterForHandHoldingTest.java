/*
 * Checks the hand-holding registration flow from the stored profile through to payment. Name and
 * city must come prefilled. Once the course and referrer lists have loaded, picking a course must
 * reveal its fee and total. Pressing pay must end in an error snackbar.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;

public class RegisterForHandHoldingTest extends StudentAppTest {

    @Test
    public void pickedCourseShowsItsFeeAndPayReportsTheUnpaidFlow() {
        RegisterForHandHolding activity = open(RegisterForHandHolding.class);
        assertEquals("Asha Verma", text(activity, R.id.stu_name));
        assertEquals("Ludhiana", text(activity, R.id.city_dropdown));
        // A pick can only match an entry that has already loaded, so the test waits for both lists
        // first.
        waitFor(() -> !activity.coursesList.isEmpty() && !activity.referByList.isEmpty());

        pick(activity, R.id.interested_in, "International guidance");
        assertEquals("International guidance", text(activity, R.id.interested_in));
        // The amount area stays hidden until the picked course's fee is shown, so the test waits
        // for it to become visible.
        waitFor(() -> activity.findViewById(R.id.amount_view).getVisibility() == View.VISIBLE);
        assertEquals("9999.00", text(activity, R.id.amount));
        // The total is the fee times 1.2: 9999.00 × 1.2 = 11998.80.
        assertEquals("11998.80", text(activity, R.id.total_amount));
        pick(activity, R.id.reference_by, "Friend");
        assertEquals("Friend", text(activity, R.id.reference_by));

        click(activity, R.id.pay_now);
        waitFor(() -> snackbarText(activity) != null);
        assertEquals("Some error occurred during transaction.", snackbarText(activity));
    }
}
