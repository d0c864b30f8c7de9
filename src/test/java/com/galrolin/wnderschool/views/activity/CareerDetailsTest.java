package com.galrolin.wnderschool.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CareerDetailsTest extends StudentAppTest {

    @Test
    public void careerDetailsShowsTheListingAndThursdayReadMoreOpens() {
        Intent intent = new Intent(AppController.getInstance(), CareerDetails.class).putExtra("listid", "502");
        CareerDetails details = Robolectric.buildActivity(CareerDetails.class, intent).setup().get();
        TextView heading = details.findViewById(R.id.text_heading);
        waitFor(() -> heading.getText().length() > 0);
        assertEquals("Actuary", heading.getText().toString());

        assertFalse(Robolectric.buildActivity(ThursdayCareerReadMore.class).setup().get().isFinishing());
    }
}
