package com.galrolin.wnderschool.views.adapter;

import android.content.Context;

import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.HHCourse;

import java.util.List;

/**
 * Hand-holding course picker: each row shows the name of one HHCourse.
 */
public class CourseAdapter extends DropdownAdapter<HHCourse> {

    public CourseAdapter(Context context, List<HHCourse> courses) {
        super(context, courses);
    }

    @Override
    protected String titleOf(HHCourse course) {
        return course.name;
    }
}
