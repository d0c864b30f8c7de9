package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.HomeScreenTest;

import org.junit.Test;

public class AlertDetailViewTest extends HomeScreenTest {

    @Test
    public void tappedScholarshipOpensItsHeadingTextAndImage() {
        openHome();
        click(R.id.outer_scolarship_lay);
        RecyclerView list = home.findViewById(R.id.alert_recyclerView);
        waitFor(() -> rows(list).size() == 10);
        row(list, R.id.alertTitle, "Girls in medicine scholarship").findViewById(R.id.root_lay).performClick();
        AlertDetailView detail = detail();
        assertEquals("Girls in medicine scholarship", text(detail.findViewById(R.id.text_heading)));
        assertEquals("Support for girl students aiming for MBBS.", text(detail.findViewById(R.id.text_content)).trim());
    }

    @Test
    public void homeThursdayMoreOpensTheLatestPost() {
        openHome();
        click(R.id.thursday_more);
        AlertDetailView detail = detail();
        assertEquals("Beating exam stress", text(detail.findViewById(R.id.text_heading)));
        assertTrue(text(detail.findViewById(R.id.text_content)).contains("plan revision in short blocks"));
    }
}
