/*
 * Checks paging on the Thursday life list. The fragment is put straight into the home container,
 * and the test waits for a first page of ten posts. One load-more adds the eleventh post; a second
 * shows a toast, keeps eleven rows and hides the button.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ThursdayLifeFragmentTest extends StudentAppTest {

    @Test
    public void postsComePageByPageUntilTheLast() {
        openHome();
        // No screen opens this list, so it is started in the home container.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new ThursdayLifeFragment()).commit();
        RecyclerView posts = find(shown(ThursdayLifeFragment.class), R.id.recycler_view);
        waitFor(() -> rows(posts).size() == 10);
        assertEquals("THURSDAY LIFE", text(home, R.id.title_Head));
        assertEquals("Beating exam stress", texts(posts, R.id.alertTitle).get(0));
        click(home, R.id.load_more);
        waitFor(() -> rows(posts).size() == 11);
        assertEquals("Volunteering as a student", texts(posts, R.id.alertTitle).get(10));
        // Clearing toasts first makes the toast read next come from this click.
        ShadowToast.reset();
        click(home, R.id.load_more);
        assertEquals("No more data", waitForToast());
        // An empty page appends no rows.
        assertEquals(11, rows(posts).size());
        assertEquals(View.GONE, home.findViewById(R.id.load_more).getVisibility());
    }
}
