/*
 * Shows a fixed career read-more layout; onCreate only sets the content view and adds no data or
 * click handling.
 */
package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.common.BaseActivity;

public class ThursdayCareerReadMore extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thursday_career_read_more);
    }
}
