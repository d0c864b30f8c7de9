package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.HomeScreenTest;
import com.galrolin.wnderschool.views.activity.AlertDetailView;

import org.junit.Test;

public class MondayCareerFragmentTest extends HomeScreenTest {

    @Test
    public void latestAndPreviousPostsAndReadOpensTheirDetail() {
        openHome();
        click(R.id.monday_more);
        waitFor(() -> text(home.findViewById(R.id.current_post)).length() > 0);
        assertEquals("Data Scientist", text(home.findViewById(R.id.current_post)));
        assertEquals("Fashion Designer", text(home.findViewById(R.id.previousPost)));
        click(R.id.readPrevious);
        AlertDetailView detail = detail();
        assertEquals("Fashion Designer", text(detail.findViewById(R.id.text_heading)));
        assertEquals("Design clothes and accessories.", text(detail.findViewById(R.id.text_content)).trim());
    }
}
