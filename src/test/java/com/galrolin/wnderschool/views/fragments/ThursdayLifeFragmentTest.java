package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.HomeScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ThursdayLifeFragmentTest extends HomeScreenTest {

    @Test
    public void postsComePageByPageUntilTheLast() {
        openHome();
        // No screen opens this list, so it is started in the home container.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new ThursdayLifeFragment()).commit();
        waitFor(() -> home.findViewById(R.id.recycler_view) != null && rows(home.findViewById(R.id.recycler_view)).size() == 10);
        RecyclerView posts = home.findViewById(R.id.recycler_view);
        assertEquals("THURSDAY LIFE", text(home.findViewById(R.id.title_Head)));
        assertEquals("Beating exam stress", texts(posts, R.id.alertTitle).get(0));

        click(R.id.load_more);
        waitFor(() -> rows(posts).size() == 11);
        assertEquals("Volunteering as a student", texts(posts, R.id.alertTitle).get(10));
        ShadowToast.reset();
        click(R.id.load_more);
        assertEquals("No more data", waitForToast());
        assertEquals(11, rows(posts).size());
        assertEquals(View.GONE, home.findViewById(R.id.load_more).getVisibility());
    }
}
