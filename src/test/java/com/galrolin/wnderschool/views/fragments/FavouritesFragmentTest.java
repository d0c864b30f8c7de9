/*
 * Covers marking alerts and scholarships as favourites and removing them. The first test stars a
 * scholarship, stars and then unstars an alert, and expects the favourites screen to list only the
 * scholarship. The second seeds two favourite alerts through the API, removes one on screen, then
 * leaves and returns to show the removal reached the server. star and favouritesShown wait for
 * asynchronous answers, so the checks after them read settled views.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;

import java.util.Arrays;

public class FavouritesFragmentTest extends StudentAppTest {

    /** Clicks the star of the row with this heading and waits for its answer. */
    private static void star(RecyclerView list, String heading, int expectedIcon) {
        click(row(list, R.id.alertTitle, heading), R.id.mark_btn);
        waitFor(() -> imageRes(row(list, R.id.alertTitle, heading).findViewById(R.id.mark_btn)) == expectedIcon);
    }

    /** Waits for the favourites on the screen, once the favourite alerts have come. */
    private void favouritesShown() {
        FavouritesFragment favourites = shown(FavouritesFragment.class);
        // A non-null base marks that the favourite alerts have arrived.
        waitFor(() -> favourites.base != null);
    }

    @Test
    public void starMarksAndUnmarksAndFavouritesShowTheMarked() {
        openHome();
        click(home, R.id.outer_scolarship_lay);
        RecyclerView list = home.findViewById(R.id.alert_recyclerView);
        waitFor(() -> rows(list).size() == 10);
        star(list, "Merit scholarship for college students", R.mipmap.add_fav);
        click(home, R.id.tool_alerts_lay);
        // Both lists use the same view id, so the list is found again after switching rather than
        // reusing the earlier reference.
        RecyclerView alerts = home.findViewById(R.id.alert_recyclerView);
        waitFor(() -> rows(alerts).size() == 10);
        star(alerts, "NEET-UG registration opens", R.mipmap.add_fav);
        // The second click undoes the first, so no alert stays marked and favourites show the
        // no-alert message.
        star(alerts, "NEET-UG registration opens", R.mipmap.unmark_fav);

        bottomBar(R.id.b_fav);
        favouritesShown();
        waitFor(() -> rows(home.findViewById(R.id.favScholarList)).size() == 1);
        assertEquals(Arrays.asList("Merit scholarship for college students"), texts(home.findViewById(R.id.favScholarList), R.id.fav_text));
        assertEquals("No Favourite Alert.", text(home, R.id.alert_response_msg));
    }

    @Test
    public void removeTakesAFavouriteOffTheScreenAndTheServer() {
        // Seeding before openHome means the screen's first fetch already holds both favourites.
        api("favouriteblog", "stu_portal_id", "1", "blog_id", "101");
        api("favouriteblog", "stu_portal_id", "1", "blog_id", "102");
        openHome();
        drawerItem(3);
        shown(FavouritesFragment.class);
        RecyclerView list = home.findViewById(R.id.favAletList);
        waitFor(() -> rows(list).size() == 2);
        click(row(list, R.id.fav_text, "NEET-UG registration opens"), R.id.delete_button);
        waitFor(() -> rows(list).size() == 1);
        assertEquals(Arrays.asList("JEE Main session 2 dates announced"), texts(list, R.id.fav_text));

        // The list is fetched again on return, so a single remaining row shows the delete was
        // stored on the server, not only removed from the adapter.
        awayAndBack();
        favouritesShown();
        RecyclerView again = home.findViewById(R.id.favAletList);
        waitFor(() -> rows(again).size() == 1);
        assertEquals(Arrays.asList("JEE Main session 2 dates announced"), texts(again, R.id.fav_text));
        // This student has no favourite scholarships, so the message shows and the list is hidden.
        waitFor(() -> text(home, R.id.schol_response_msg).equals("No Favourites Scholarship."));
        assertEquals(View.GONE, home.findViewById(R.id.favScholarList).getVisibility());
    }
}
