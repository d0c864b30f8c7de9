package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ClassModel.ClassList;

import java.util.List;

/**
 * Class picker of the sign-up screens. Each dropdown_window row shows the className of one
 * ClassList entry, and the popup hands the picked ClassList to its listener.
 */
public class ClassStreamAdapter extends BaseAdapter {

    Context context;
    private List<ClassList> classList;

    public ClassStreamAdapter(Context context, List<ClassList> classes) {
        this.context = context;
        classList = classes;
    }

    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int position) {
        return classList.get(position);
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

        ClassList classes = classList.get(position);
        vHolder.txtTitle.setText(classes.className);

        return convertView;
    }

    class ViewHolder {
        TextView txtTitle;
    }
}
