package com.galrolin.wnderschool.search_state_city_dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.adapter.DropdownAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pick list for states, cities and schools. A search box above the list keeps only the entries
 * whose title contains the typed text (any case). Tapping an entry calls the listener set with
 * setOnItemSelected; the dialog itself stays open until the caller dismisses it.
 */
public class StateCitySearchableDialog extends Dialog {

    /**
     * position is the entry's index in the list the dialog was built with, whatever the filter
     * shows at the time.
     */
    public interface OnItemSelected {
        void onItemSelected(int position, SearchStateCityListItem item);
    }

    private final List<SearchStateCityListItem> allItems;
    private final List<SearchStateCityListItem> shownItems = new ArrayList<>();
    private final DropdownAdapter<SearchStateCityListItem> adapter;
    private OnItemSelected onItemSelected;

    /**
     * The items are copied, so the caller may clear and refill its list for the next picker.
     */
    public StateCitySearchableDialog(Context context, List<SearchStateCityListItem> items, String title, String hint) {
        super(context);
        allItems = new ArrayList<>(items);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.search_state_city_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        EditText searchBox = findViewById(R.id.search_box);
        searchBox.setHint(hint);
        ListView listView = findViewById(R.id.search_list);
        // Rows are dropdown_window layouts, like the app's other pick lists.
        adapter = new DropdownAdapter<SearchStateCityListItem>(context, shownItems) {
            @Override
            protected String titleOf(SearchStateCityListItem item) {
                return item.title;
            }
        };
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            SearchStateCityListItem item = shownItems.get(position);
            if (onItemSelected != null) {
                onItemSelected.onItemSelected(allItems.indexOf(item), item);
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        filter("");
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    private void filter(String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        shownItems.clear();
        for (SearchStateCityListItem item : allItems) {
            String title = item.title == null ? "" : item.title.toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || title.contains(needle)) {
                shownItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
