/*
 * Checks the Monday career screen. With the server up, it shows the latest and previous posts, and
 * the read button opens the previous post's detail. With the server stopped before opening, the
 * read buttons start nothing because no posts arrived.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.AlertDetailView;

import org.junit.Test;

public class MondayCareerFragmentTest extends StudentAppTest {

    @Test
    public void latestAndPreviousPostsAndReadOpensTheirDetail() {
        openHome();
        click(home, R.id.monday_more);
        waitFor(() -> text(home, R.id.current_post).length() > 0);
        assertEquals("Data Scientist", text(home, R.id.current_post));
        assertEquals("Fashion Designer", text(home, R.id.previousPost));
        click(home, R.id.readPrevious);
        AlertDetailView detail = openDetail();
        assertEquals("Fashion Designer", text(detail, R.id.text_heading));
        assertEquals("Design clothes and accessories.", text(detail, R.id.text_content).trim());
        click(home, R.id.tool_schol_lay);
        // The scholarship toolbar item switches to the alerts screen with the scholarship type.
        assertEquals("ScholarShipType", shown(AlertsFragment.class).type);
    }

    @Test
    public void readBeforeThePostsCameOpensNothing() {
        openHome();
        // Stopping the server before opening makes the fetch fail, so both read clicks must be
        // ignored; no started activity proves it.
        server.stop();
        click(home, R.id.monday_more);
        shown(MondayCareerFragment.class);
        click(home, R.id.readCurrent);
        click(home, R.id.readPrevious);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
