package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.StateModel.StateName;

import java.util.List;

/**
 * State picker. Each dropdown_window row shows the stateName of one StateName entry, and the popup
 * hands the picked StateName to its listener.
 */
public class StateListAdapter extends BaseAdapter {

    Context context;
    private List<StateName> stateList;

    public StateListAdapter(Context context, List<StateName> states) {
        this.context = context;
        stateList = states;
    }

    @Override
    public int getCount() {
        return stateList.size();
    }

    @Override
    public Object getItem(int position) {
        return stateList.get(position);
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

        StateName state = stateList.get(position);
        vHolder.txtTitle.setText(state.stateName);

        return convertView;
    }

    class ViewHolder {
        TextView txtTitle;
    }
}
