/*
 * A BaseAdapter shared by list-backed pickers. Subclasses supply only titleOf, and getView reuses
 * rows and writes that title into dropdown_text. getItem returns the item at a position, and each
 * row's id is its position.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrolin.wnderschool.R;

import java.util.List;

/**
 * A picker list: each dropdown_window row shows the title of one item, and the popup hands the
 * picked item to its listener.
 */
public abstract class DropdownAdapter<T> extends BaseAdapter {

    Context context;
    private List<T> items;

    protected DropdownAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * This is called on every bind. A null return shows an empty row.
     */
    protected abstract String titleOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled row is offered. A recycled row is expected to
        // contain dropdown_text.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dropdown_window, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.dropdown_text)).setText(titleOf(items.get(position)));
        return convertView;
    }
}
