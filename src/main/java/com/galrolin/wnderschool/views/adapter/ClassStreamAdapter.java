package com.galrolin.wnderschool.views.adapter;

import android.content.Context;

import com.galrolin.wnderschool.model.ClassModel.ClassList;

import java.util.List;

/**
 * Class picker of the sign-up screens: the class list of ClassListAdapter, under the name the
 * sign-up screens and Common.classListSort use.
 */
public class ClassStreamAdapter extends ClassListAdapter {

    public ClassStreamAdapter(Context context, List<ClassList> classes) {
        super(context, classes);
    }
}
