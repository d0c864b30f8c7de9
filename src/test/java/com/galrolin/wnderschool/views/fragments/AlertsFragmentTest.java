/*
 * Covers the alerts list opened from its home tile: paging with load more, filtering by class,
 * stream and month, and re-entry. The list field and the loadMore and filter helpers all work on
 * the home activity's views. Each helper clears earlier toasts and waits until either new rows or
 * a toast appears. That is how the end of the data and a filter with no match are detected. The
 * last test stops the server to check that closing the filter before its lists arrive still shows
 * the alerts.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class AlertsFragmentTest extends StudentAppTest {
    /**
     * The alerts RecyclerView found by openAlerts, read by the helpers and the assertions.
     */
    private RecyclerView list;

    /** Opens the alerts from their home tile, once the list and both filter lists have come. */
    private void openAlerts() {
        openHome();
        click(home, R.id.outer_alert_lay);
        AlertsFragment alerts = shown(AlertsFragment.class);
        list = home.findViewById(R.id.alert_recyclerView);
        // The filter adapters must exist too, because filter() clicks rows in the class and stream
        // lists.
        waitFor(() -> rows(list).size() > 0 && alerts.blogStreamAdapter != null && alerts.filerClassAdapter != null);
    }

    private void loadMore() {
        // Clearing old toasts keeps an earlier toast from ending the wait below before the load is
        // answered.
        ShadowToast.reset();
        int before = rows(list).size();
        click(home, R.id.btn_loadmore);
        // Either more rows arrive or a toast such as "No more data" appears, so the wait ends in
        // both cases.
        waitFor(() -> rows(list).size() > before || ShadowToast.getLatestToast() != null);
    }

    /** Opens the filter, picks a class and a stream (each may be null) and a month, then closes it. */
    private void filter(String className, String stream, Runnable month) {
        click(home, R.id.setFilter);
        // Finds the class row whose dropdown_text matches the name and clicks it.
        if (className != null) row(home.findViewById(R.id.class_recyclerView), R.id.dropdown_text, className).performClick();
        if (stream != null) row(home.findViewById(R.id.stream_recyclerView), R.id.dropdown_text, stream).performClick();
        if (month != null) month.run();
        // Runs the work the picks posted first, so toasts caused by them are cleared by the reset
        // rather than counted as the filter's result.
        idle();
        ShadowToast.reset();
        click(home, R.id.closeFilter);
        // A filter with matches fills the list, and one with no match shows a toast; either ends
        // the wait.
        waitFor(() -> rows(list).size() > 0 || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void alertsLoadPageByPageAndStopAtTheLast() {
        openAlerts();
        assertEquals("ALERTS", text(home, R.id.title_Head));
        // Pages hold 10 alerts and 14 exist: the first load more adds 4, and the next finds none,
        // shows the toast, keeps 14 rows and hides the button.
        assertEquals(10, rows(list).size());
        assertEquals("NEET-UG registration opens", texts(list, R.id.alertTitle).get(0));
        loadMore();
        assertEquals(14, rows(list).size());
        loadMore();
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());
        assertEquals(14, rows(list).size());
        assertEquals(View.GONE, home.findViewById(R.id.btn_loadmore).getVisibility());
    }

    @Test
    public void filterByClassStreamAndPickedMonthNarrowsTheList() {
        openAlerts();
        filter("12th", "Medical", () -> {
            click(home, R.id.selectByCalender);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2023, 5, 15);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
        assertEquals(Arrays.asList("State pharmacy counselling"), texts(list, R.id.alertTitle));
        View shownList = home.findViewById(R.id.alertList_lay);
        // After filtering, the list area is as tall as its parent.
        assertEquals(((View) shownList.getParent()).getHeight(), shownList.getHeight());
    }

    @Test
    public void backToTheAlertsShowsEachAlertAndFilterEntryOnce() {
        openAlerts();
        awayAndBack();
        RecyclerView again = home.findViewById(R.id.alert_recyclerView);
        RecyclerView classes = home.findViewById(R.id.class_recyclerView), streams = home.findViewById(R.id.stream_recyclerView);
        waitFor(() -> rows(again).size() > 0 && classes.getAdapter() != null && streams.getAdapter() != null);
        // The counts are the same as on the first visit (10 alerts, 6 classes, 4 streams), so
        // coming back does not append a second copy.
        assertEquals(10, rows(again).size());
        assertEquals(6, classes.getAdapter().getItemCount());
        assertEquals(4, streams.getAdapter().getItemCount());
    }

    @Test
    public void loadMoreKeepsTheChosenClass() {
        openAlerts();
        filter("8th", null, null);
        // Class 8th has two alerts; switching to 12th gives a full page of 10.
        assertEquals(Arrays.asList("National Science Olympiad enrolment", "Inspire science camp"), texts(list, R.id.alertTitle));
        filter("12th", null, null);
        assertEquals(10, rows(list).size());
        loadMore();
        // Unfiltered, load more would add 4 rows; here it finds nothing, which shows the request
        // kept class 12th.
        assertEquals("No more data", ShadowToast.getTextOfLatestToast());
        assertEquals(10, rows(list).size());
    }

    @Test
    public void filterWithNoMatchShowsTheServerMessage() {
        openAlerts();
        filter("8th", "Medical", null);
        // The toast repeats the server's message, and both the list and the load-more button are
        // emptied or hidden.
        assertEquals("No alert posts found.", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(list).isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.btn_loadmore).getVisibility());
    }

    @Test
    public void closingTheFilterBeforeItsListsCameShowsTheAlertsAgain() {
        openHome();
        // With the server stopped, the alerts and filter lists never arrive, so the filter is
        // closed while they are still missing.
        server.stop();
        click(home, R.id.outer_alert_lay);
        shown(AlertsFragment.class);
        click(home, R.id.setFilter);
        click(home, R.id.closeFilter);
        assertEquals(View.VISIBLE, home.findViewById(R.id.alertList_lay).getVisibility());
    }
}
