package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galrolin.wnderschool.model.SideMenuItem.SideNavMenuItem;

/**
 * Side-drawer list. Each row is the given layout (side_navbar_items, a single TextView) showing the
 * item's title with its icon at the start. Row position N is menu item N, which is what the
 * drawer's click handler switches on.
 */
public class SideDrawerAdapter extends ArrayAdapter<SideNavMenuItem> {

    private final Context context;
    private final int layoutResourceId;
    private final SideNavMenuItem[] menuItems;

    public SideDrawerAdapter(Context context, int layoutResourceId, SideNavMenuItem[] menuItems) {
        super(context, layoutResourceId, menuItems);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.menuItems = menuItems;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
        }
        TextView title = (TextView) row;
        SideNavMenuItem item = menuItems[position];
        title.setText(item.title);
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        return row;
    }
}
