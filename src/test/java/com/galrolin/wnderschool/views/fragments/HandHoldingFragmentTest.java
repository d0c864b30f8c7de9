/*
 * Opens the hand-holding screen from the drawer and follows its links. The register button starts
 * the web view with the registration URL for student 1. The more button opens a detail screen
 * whose two read-more buttons start activities with the national and the international page URLs.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.HandholdingDetail;
import com.galrolin.wnderschool.views.activity.WebViewActivity;

import org.junit.Test;

public class HandHoldingFragmentTest extends StudentAppTest {

    @Test
    public void drawerOpensRegistrationLinkAndDetailWithBothProgrammes() {
        openHome(null);
        drawerItem(2);
        HandHoldingFragment fragment = shown(HandHoldingFragment.class);
        // The URL arrives with the page data; register is clicked only after that.
        waitFor(() -> fragment.url != null);
        click(home, R.id.register_hh);
        Intent register = waitForStarted(home);
        assertEquals(WebViewActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(register.getStringExtra("HANDHOLDING_URL").endsWith("/page/handholding-register?stu_portal_id=1"));

        click(home, R.id.more_hh);
        HandholdingDetail detail = openStarted(home, HandholdingDetail.class);
        // The wait is for the international title, and the national title is then read directly.
        waitFor(() -> text(detail, R.id.in_title).length() > 0);
        assertEquals("National admissions", text(detail, R.id.n_title));
        assertEquals("International admissions", text(detail, R.id.in_title));
        click(detail, R.id.NreadMore);
        // Each read-more button uses its own extra key, N_URL or IN_URL.
        assertTrue(waitForStarted(detail).getStringExtra("N_URL").endsWith("/page/handholding-national"));
        click(detail, R.id.INreadMore);
        assertTrue(waitForStarted(detail).getStringExtra("IN_URL").endsWith("/page/handholding-international"));
    }
}
