/*
 * Rows are inflated from dropdown_window and bound from streamList. The single-choice state lives
 * only in stream: every bind compares the row against it, and every tap rewrites it and then
 * redraws the whole list. Callers read stream directly after the user taps.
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
import com.galrolin.wnderschool.model.AlertModel.StreamData;

import java.util.List;

/**
 * Stream choices of the alerts filter. Tapping a stream picks it (its row is highlighted) and keeps
 * its name in stream. stream is "" while none is picked, which the alerts request sends as "any
 * stream".
 */
public class BlogStreamAdapter extends RecyclerView.Adapter<BlogStreamAdapter.ViewHolder> {

    Context context;
    List<StreamData> streamList;
    /**
     * This holds a stream name, not a position. Two streams with the same name are highlighted
     * together.
     */
    public String stream = "";

    public BlogStreamAdapter(Context context, List<StreamData> streamList) {
        this.context = context;
        this.streamList = streamList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_window, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StreamData data = streamList.get(position);
        // A null name becomes "", and the isEmpty check below stops "" from ever counting as
        // picked. Tapping such a row sets stream back to "", meaning none is picked.
        String name = data.stream == null ? "" : data.stream;
        holder.streamName.setText(name);
        // For example, with stream "Science", only rows whose name is "Science" get the accent
        // background.
        boolean picked = !stream.isEmpty() && stream.equals(name);
        if (picked) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
            holder.streamName.setTextColor(Color.WHITE);
        } else {
            // Both branches set the colors because a recycled holder still has the previous row's
            // colors.
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.streamName.setTextColor(Color.BLACK);
        }
        holder.itemView.setOnClickListener(v -> {
            stream = name;
            // Every row is redrawn because the previously picked position is not tracked, and
            // redrawing is how the old highlight gets removed.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return streamList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView streamName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            streamName = itemView.findViewById(R.id.dropdown_text);
        }
    }
}
