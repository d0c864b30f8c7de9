package com.galrolin.wnderschool.views.adapter;

import android.content.Context;

import com.galrolin.wnderschool.model.StateModel.StateName;

import java.util.List;

/**
 * State picker: each row shows the stateName of one StateName.
 */
public class StateListAdapter extends DropdownAdapter<StateName> {

    public StateListAdapter(Context context, List<StateName> states) {
        super(context, states);
    }

    @Override
    protected String titleOf(StateName state) {
        return state.stateName;
    }
}
