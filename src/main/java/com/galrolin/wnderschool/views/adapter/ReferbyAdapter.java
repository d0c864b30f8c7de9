/*
 * Supplies the rows of a drop-down list of referral names. Each row inflates dropdown_window and
 * shows one ReferByHH name, and the item id is simply the row position.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.HandHoldingModel.HHRegisterModel.ReferByHH;

import java.util.List;

public class ReferbyAdapter extends BaseAdapter {
    Context context;
    private List<ReferByHH> referByList;

    public ReferbyAdapter(Context context, List<ReferByHH> referBy) {
        this.context = context;
        referByList = referBy;
    }

    @Override
    public int getCount() {
        return referByList.size();
    }

    @Override
    public Object getItem(int i) {
        return referByList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vHolder;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // When the inflater service is available, a new row is inflated and the passed view is
        // ignored. Only when the service is null is the passed view's tag reused, and that view
        // must then be non-null and tagged by an earlier call.
        if (mInflater != null) {
            view = mInflater.inflate(R.layout.dropdown_window, null);
            vHolder = new ViewHolder();
            vHolder.txtTitle = view.findViewById(R.id.dropdown_text);
            view.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) view.getTag();
        }

        // The returned row shows the name for index i, so getCount and getItem stay consistent
        // with the list passed in.
        ReferByHH referBy = referByList.get(i);
        vHolder.txtTitle.setText(referBy.name);

        return view;
    }

    /**
     * Stored as the row's tag so a later getView call can get the text view without another
     * lookup.
     */
    class ViewHolder {
        TextView txtTitle;
    }
}
