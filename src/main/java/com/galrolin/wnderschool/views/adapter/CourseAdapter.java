package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.HHCourse;

import java.util.List;

/**
 * Hand-holding course picker. Each dropdown_window row shows the name of one HHCourse, and the
 * popup hands the picked HHCourse to its listener.
 */
public class CourseAdapter extends BaseAdapter {

    Context context;
    private List<HHCourse> courseList;

    public CourseAdapter(Context context, List<HHCourse> courses) {
        this.context = context;
        courseList = courses;
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_window, parent, false);
            vHolder = new ViewHolder();
            vHolder.txtTitle = convertView.findViewById(R.id.dropdown_text);
            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }

        HHCourse course = courseList.get(position);
        vHolder.txtTitle.setText(course.name);

        return convertView;
    }

    class ViewHolder {
        TextView txtTitle;
    }
}
