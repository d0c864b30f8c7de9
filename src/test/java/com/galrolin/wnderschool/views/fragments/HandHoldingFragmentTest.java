package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.HandholdingDetail;
import com.galrolin.wnderschool.views.activity.HomeActivity;
import com.galrolin.wnderschool.views.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HandHoldingFragmentTest extends StudentAppTest {

    @Test
    public void drawerOpensRegistrationLinkAndDetailWithBothProgrammes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ListView) home.findViewById(R.id.side_navigation_list)).performItemClick(null, 2, 2);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HandHoldingFragment);
        HandHoldingFragment fragment = (HandHoldingFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> fragment.url != null);

        click(home, R.id.register_hh);
        Intent register = waitForStarted(home);
        assertEquals(WebViewActivity.class.getName(), register.getComponent().getClassName());
        assertTrue(register.getStringExtra("HANDHOLDING_URL").endsWith("/page/handholding-register?stu_portal_id=1"));

        click(home, R.id.more_hh);
        Intent more = waitForStarted(home);
        assertEquals(HandholdingDetail.class.getName(), more.getComponent().getClassName());
        HandholdingDetail detail = Robolectric.buildActivity(HandholdingDetail.class, more).setup().get();
        TextView international = detail.findViewById(R.id.in_title);
        waitFor(() -> international.getText().length() > 0);
        assertEquals("National admissions", ((TextView) detail.findViewById(R.id.n_title)).getText().toString());
        assertEquals("International admissions", international.getText().toString());

        click(detail, R.id.NreadMore);
        assertTrue(waitForStarted(detail).getStringExtra("N_URL").endsWith("/page/handholding-national"));
        click(detail, R.id.INreadMore);
        assertTrue(waitForStarted(detail).getStringExtra("IN_URL").endsWith("/page/handholding-international"));
    }
}
