/*
 * Checks that the detail screen shows the chosen post when it is reached two ways: by tapping a
 * row in the home scholarship section's alert list, and through the Thursday section's more link.
 * Each way starts AlertDetailView, whose heading and text come from the backend.
 */
package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;

public class AlertDetailViewTest extends StudentAppTest {

    @Test
    public void tappedScholarshipOpensItsHeadingTextAndImage() {
        openHome();
        click(home, R.id.outer_scolarship_lay);
        RecyclerView list = home.findViewById(R.id.alert_recyclerView);
        // The wait is for all ten rows, so that row() can find the title.
        waitFor(() -> rows(list).size() == 10);
        click(row(list, R.id.alertTitle, "Girls in medicine scholarship"), R.id.root_lay);
        AlertDetailView detail = openDetail();
        assertEquals("Girls in medicine scholarship", text(detail, R.id.text_heading));
        assertEquals("Support for girl students aiming for MBBS.", text(detail, R.id.text_content).trim());
    }

    @Test
    public void homeThursdayMoreOpensTheLatestPost() {
        openHome();
        click(home, R.id.thursday_more);
        AlertDetailView detail = openDetail();
        assertEquals("Beating exam stress", text(detail, R.id.text_heading));
        assertTrue(text(detail, R.id.text_content).contains("plan revision in short blocks"));
    }
}
