package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ContactUsFragmentTest extends StudentScreenTest {

    @Test
    public void contactDetailsShowAndCallAndEmailStartTheirIntents() {
        logInAndOpenHome("asha@example.com", "secret123");
        drawerItem(7);
        ContactUsFragment contact = shown(ContactUsFragment.class);
        View view = contact.getView();
        waitFor(() -> text(view, R.id.streetName).equals("12 Mall Road"));
        assertEquals("Ludhiana", text(view, R.id.cityName));
        assertEquals("+91 98765 00000", text(view, R.id.contact_No));
        assertEquals("help@school-portal.example", text(view, R.id.contact_email));
        assertEquals("9:00 AM - 6:00 PM", text(view, R.id.workTime));
        assertEquals("Closed", text(view, R.id.day_status));
        // Created with the fragment's lifecycle: without Play services it shows the notice in place of a map.
        assertTrue(((MapView) view.findViewById(R.id.map)).getChildCount() > 0);

        click(view, R.id.contact_No);
        Intent dial = waitForStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+91 98765 00000", dial.getDataString());

        click(view, R.id.callView);
        assertEquals("+91 98765 00000", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.call1));
        ShadowDialog.getLatestDialog().findViewById(R.id.call1).performClick();
        assertEquals(Intent.ACTION_DIAL, waitForStarted(home).getAction());

        for (int emailView : new int[]{R.id.contactEmail, R.id.contact_email, R.id.emailView}) {
            click(view, emailView);
            Intent mail = waitForStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("help@school-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        }
    }
}
