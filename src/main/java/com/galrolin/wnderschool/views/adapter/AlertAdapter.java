/*
 * Lists alerts or scholarships in a RecyclerView, one row per AlertData, showing heading, creation
 * date and a favourite marker. The owning fragment's type field, read at click time, decides which
 * favourite call the data manager gets and whether a row tap opens AlertDetailView. The adapter
 * passes itself as the ResponseCallback. Tapping the marker stores that row in markedAlert, and
 * success later writes the server's mark state into that row and redraws the whole list. False
 * responses and failures are ignored.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AlertModel.AlertData;
import com.galrolin.wnderschool.model.FavouriteBlogModel.FavBlogBase;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.galrolin.wnderschool.views.fragments.AlertsFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;

import java.util.List;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewHolder> implements ResponseCallback {
    Context context;
    AlertsFragment fragment;
    /**
     * The row whose marker was tapped most recently; success writes its result into this row only.
     */
    AlertData markedAlert;
    /**
     * Text form of the marked value of the row bound last; every bind overwrites it.
     */
    public String isMarked;
    /**
     * Passed as the type argument of markFavScholarBlog for scholarship favourites.
     */
    String FavMarktype = "Scholarship ";
    List<AlertData> alerList;
    String blogId;

    public AlertAdapter(AlertsFragment fragment, Context context, List<AlertData> alerList) {
        this.fragment = fragment;
        this.context = context;
        this.alerList = alerList;
    }

    @NonNull
    @Override
    public AlertAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.alert_adapter_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlertAdapter.ViewHolder holder, int position) {
        AlertData data = alerList.get(position);
        holder.alertDate.setText(data.createdon);
        holder.alertTitle.setText(data.heading);
        String blogId = alerList.get(position).id;
        String link = data.url.link;
        // Only "0" and "1" choose an icon; any other value leaves whatever icon the reused holder
        // last showed.
        isMarked = String.valueOf(data.marked);

        if (isMarked.equals("0")) {
            holder.markBtn.setImageResource(R.mipmap.unmark_fav);
        } else if (isMarked.equals("1")) {
            holder.markBtn.setImageResource(R.mipmap.add_fav);
        }
        // The listener captures this row's data and id; markedAlert is set before the call so that
        // success can find the row.
        holder.markBtn.setOnClickListener(v -> {
            markedAlert = data;
            // Any fragment type other than "ALertType" or "ScholarShipType" makes the tap do
            // nothing.
            if (fragment.type.equals("ALertType")) {
                AppController.getInstance().getDataManager().markFavBlog(blogId, this,context );
            } else if (fragment.type.equals("ScholarShipType")) {
                AppController.getInstance().getDataManager().markFavScholarBlog(blogId, FavMarktype, this,context );
            }
        });
        // Both types open the same detail screen with the row id under "blogid"; position is the
        // one captured when the row was bound.
        holder.relativeLayout.setOnClickListener(v -> {
            if (fragment.type.equals("ALertType")) {
                Intent intent = new Intent(context, AlertDetailView.class);
                intent.putExtra("blogid", alerList.get(position).id);
                intent.putExtra("type", "blogtype");
                context.startActivity(intent);
            } else if (fragment.type.equals("ScholarShipType")) {
                Intent intent = new Intent(context, AlertDetailView.class);
                intent.putExtra("blogid", alerList.get(position).id);
                intent.putExtra("type", "blogtype");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return alerList.size();
    }

    /**
     * Changes something only for a FavBlogBase with status true and data "0" or "1". For example,
     * data "1" sets markedAlert.marked to 1, and the rebind then shows the add_fav icon.
     */
    @Override
    public <T> void success(T t) {
        if (t instanceof FavBlogBase) {
            FavBlogBase favBase = (FavBlogBase) t;
            if (favBase.status) {
                if (favBase.data != null) {
                    if (favBase.data.equals("0")) {
                        markedAlert.marked = 0;
                        notifyDataSetChanged();
                    } else if (favBase.data.equals("1")) {
                        markedAlert.marked = 1;
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public <T> void onFalse(T t) {

    }

    @Override
    public void failure(Throwable t) {

    }

    /**
     * ButterKnife.bind fills these fields from itemView through the matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.alertTitle)
        TextView alertTitle;
        @BindView(R.id.alert_date)
        TextView alertDate;
        @BindView(R.id.root_lay)
        RelativeLayout relativeLayout;
        @BindView(R.id.mark_btn)
        public ImageView markBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
