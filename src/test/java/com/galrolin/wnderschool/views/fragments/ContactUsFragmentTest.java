/*
 * Opens the contact screen from the drawer, waits for the fetched address and checks each field.
 * It then checks that the number starts a dial intent, that the call view offers a dialog of
 * numbers, and that three email views each start an email intent.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.google.android.gms.maps.MapView;

import org.junit.Test;

public class ContactUsFragmentTest extends StudentAppTest {

    @Test
    public void contactDetailsShowAndCallAndEmailStartTheirIntents() {
        openHome();
        drawerItem(7);
        ContactUsFragment contact = shown(ContactUsFragment.class);
        // Waiting on the street name alone is enough before the other fields are read directly.
        waitFor(() -> text(contact, R.id.streetName).equals("12 Mall Road"));
        assertEquals("Ludhiana", text(contact, R.id.cityName));
        assertEquals("+91 98765 00000", text(contact, R.id.contact_No));
        assertEquals("help@school-portal.example", text(contact, R.id.contact_email));
        assertEquals("9:00 AM - 6:00 PM", text(contact, R.id.workTime));
        assertEquals("Closed", text(contact, R.id.day_status));
        // Created with the fragment's lifecycle: without Play services it shows the notice in place of a map.
        assertTrue(((MapView) find(contact, R.id.map)).getChildCount() > 0);

        click(contact, R.id.contact_No);
        Intent dial = waitForStarted(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI carries the number exactly as shown, spaces included.
        assertEquals("tel:+91 98765 00000", dial.getDataString());
        Dialog numbers = dialogAfter(() -> click(contact, R.id.callView), R.id.call1);
        assertEquals("+91 98765 00000", text(numbers, R.id.call1));
        click(numbers, R.id.call1);
        assertEquals(Intent.ACTION_DIAL, waitForStarted(home).getAction());
        // Each of the three views must start email. The started intent holds the SENDTO intent
        // under EXTRA_INTENT, the way an Intent.createChooser intent does, so the address is read
        // from the inner intent.
        for (int emailView : new int[]{R.id.contactEmail, R.id.contact_email, R.id.emailView}) {
            click(contact, emailView);
            Intent mail = waitForStarted(home).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("help@school-portal.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        }
    }
}
