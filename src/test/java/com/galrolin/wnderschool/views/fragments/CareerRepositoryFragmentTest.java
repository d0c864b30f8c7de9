/*
 * Checks the career list opened from home: letter buttons, load-more paging, text search and
 * opening a career's detail. Each step goes through after, which returns the list's titles once a
 * click has changed them or raised a toast. The list field is set in the test before the first
 * call to after, since after reads it.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CareerRepositoryFragmentTest extends StudentAppTest {
    private RecyclerView list;

    /** Clicks, then waits for the list to show other careers or for a toast. */
    private List<String> after(int id) {
        // The titles are taken before the click so the wait can tell a new list from the old one.
        // The toast is reset so that only a toast from this click ends the wait. Because && binds
        // tighter than ||, the wait ends on changed rows or on any new toast; a load-more that
        // adds nothing leaves the list equal and only the toast ends it.
        List<String> before = texts(list, R.id.img_txt);
        ShadowToast.reset();
        click(home, id);
        waitFor(() -> rows(list).size() > 0 && !texts(list, R.id.img_txt).equals(before) || ShadowToast.getLatestToast() != null);
        return texts(list, R.id.img_txt);
    }

    @Test
    public void letterSearchAndLoadMoreListCareers() {
        openHome();
        click(home, R.id.career_more);
        list = home.findViewById(R.id.careerList);
        waitFor(() -> rows(list).size() == 10);
        assertEquals(Arrays.asList("Pilot", "Psychologist"), after(R.id.press_p));
        List<String> letterA = new ArrayList<>(Arrays.asList("Accountant", "Actuary", "Aeronautical Engineer", "Agricultural Scientist",
                "Air Traffic Controller", "Animator", "Anthropologist", "Archaeologist", "Architect", "Astronomer"));
        // Letter A fills a first page of ten titles. The first load_more appends two, for twelve.
        // The second adds none and ends on the toast checked next.
        assertEquals(letterA, after(R.id.press_a));
        letterA.addAll(Arrays.asList("Audiologist", "Automobile Engineer"));
        assertEquals(letterA, after(R.id.load_more));
        assertEquals(letterA, after(R.id.load_more));
        assertEquals("No more content available.", ShadowToast.getTextOfLatestToast());
        type(home, R.id.search_box, "engineer");
        assertEquals(Arrays.asList("Aeronautical Engineer", "Automobile Engineer"), after(R.id.searchImage));
        row(list, R.id.img_txt, "Automobile Engineer").performClick();
        assertEquals("Automobile Engineer", text(openDetail(), R.id.text_heading));
        // After the detail screen, pressing P again still returns the same two careers, so the
        // list still answers letter presses.
        assertEquals(Arrays.asList("Pilot", "Psychologist"), after(R.id.press_p));
    }
}
