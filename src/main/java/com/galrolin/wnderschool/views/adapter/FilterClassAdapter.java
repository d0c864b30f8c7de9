/*
 * Rows are inflated from dropdown_window and bound from classList, showing each className. The
 * picked class exists only as classIdValue: every bind compares the row's classId against it, and
 * every tap stores the tapped row's id and then redraws all rows. Callers read classIdValue
 * directly once the user has chosen.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.ClassModel.ClassList;

import java.util.List;

/**
 * Class choices of the alerts filter. Tapping a class picks it (its row is highlighted) and keeps
 * its id in classIdValue. classIdValue is "" while no class is picked, which the alerts request
 * sends as "any class".
 */
public class FilterClassAdapter extends RecyclerView.Adapter<FilterClassAdapter.ViewHolder> {

    Context context;
    List<ClassList> classList;
    /**
     * This holds a class id, so the highlight follows that id to whatever row it moves to.
     */
    public String classIdValue = "";

    public FilterClassAdapter(Context context, List<ClassList> classList) {
        this.context = context;
        this.classList = classList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_window, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClassList data = classList.get(position);
        holder.className.setText(data.className);
        // equals is called on classIdValue, so a row with a null classId never matches. For
        // example, with classIdValue "7", only rows whose classId is "7" are highlighted.
        boolean picked = classIdValue.equals(data.classId);
        if (picked) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.className.setTextColor(Color.WHITE);
        } else {
            // Both branches set the colors because recycled holders keep the previous row's
            // colors.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.className.setTextColor(Color.BLACK);
        }
        holder.itemView.setOnClickListener(v -> {
            classIdValue = data.classId;
            // A full redraw clears the old highlight, since the previous position is not kept.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return classList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView className;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.dropdown_text);
        }
    }
}
