package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.HomeScreenTest;

import org.junit.Test;

import java.util.Arrays;

public class FavouritesFragmentTest extends HomeScreenTest {

    /** Clicks the star of the row with this heading and waits for its answer. */
    private void star(RecyclerView list, String heading, int expectedIcon) {
        row(list, R.id.alertTitle, heading).findViewById(R.id.mark_btn).performClick();
        waitFor(() -> imageRes(row(list, R.id.alertTitle, heading).findViewById(R.id.mark_btn)) == expectedIcon);
    }

    private void openFavourites() {
        bottomBar(R.id.b_fav);
        waitFor(() -> shown() instanceof FavouritesFragment && ((FavouritesFragment) shown()).base != null);
    }

    @Test
    public void starMarksAndUnmarksAndFavouritesShowTheMarked() {
        openHome();
        click(R.id.outer_scolarship_lay);
        RecyclerView list = home.findViewById(R.id.alert_recyclerView);
        waitFor(() -> rows(list).size() == 10);
        star(list, "Merit scholarship for college students", R.mipmap.add_fav);
        click(R.id.tool_alerts_lay);
        RecyclerView alerts = home.findViewById(R.id.alert_recyclerView);
        waitFor(() -> rows(alerts).size() == 10);
        star(alerts, "NEET-UG registration opens", R.mipmap.add_fav);
        star(alerts, "NEET-UG registration opens", R.mipmap.unmark_fav);

        openFavourites();
        waitFor(() -> rows(home.findViewById(R.id.favScholarList)).size() == 1);
        assertEquals(Arrays.asList("Merit scholarship for college students"), texts(home.findViewById(R.id.favScholarList), R.id.fav_text));
        assertEquals("No Favourite Alert.", text(home.findViewById(R.id.alert_response_msg)));
    }

    @Test
    public void removeTakesAFavouriteOffTheScreenAndTheServer() throws Exception {
        api("favouriteblog", "stu_portal_id", "1", "blog_id", "101");
        api("favouriteblog", "stu_portal_id", "1", "blog_id", "102");
        openHome();
        home.drawerList.performItemClick(null, 3, 3);
        assertTrue(shown() instanceof FavouritesFragment);
        RecyclerView list = home.findViewById(R.id.favAletList);
        waitFor(() -> rows(list).size() == 2);
        row(list, R.id.fav_text, "NEET-UG registration opens").findViewById(R.id.delete_button).performClick();
        waitFor(() -> rows(list).size() == 1);
        assertEquals(Arrays.asList("JEE Main session 2 dates announced"), texts(list, R.id.fav_text));

        openFavourites();
        RecyclerView again = home.findViewById(R.id.favAletList);
        waitFor(() -> rows(again).size() == 1);
        assertEquals(Arrays.asList("JEE Main session 2 dates announced"), texts(again, R.id.fav_text));
        waitFor(() -> text(home.findViewById(R.id.schol_response_msg)).equals("No Favourites Scholarship."));
        assertEquals(View.GONE, home.findViewById(R.id.favScholarList).getVisibility());
    }
}
