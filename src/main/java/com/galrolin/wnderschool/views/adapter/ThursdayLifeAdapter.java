/*
 * Binds a list of AlertData posts into rows and sends favourite toggles to the app's data manager,
 * with the adapter itself as the ResponseCallback. A star tap records the tapped post in
 * markedPost before the request starts. success later writes the server's marked value back into
 * that same object and redraws the list. Because onBindViewHolder reads marked on every bind, the
 * redraw shows the new star, and the list entries carry the star state between binds.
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

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.AlertModel.AlertData;
import com.galrolin.wnderschool.model.FavouriteBlogModel.FavBlogBase;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Thursday-life posts, one alert_adapter_view row each: heading, date and the favourite star.
 * Tapping a row opens the post in AlertDetailView; the star toggles the post as a favourite and
 * the row follows the server's answer.
 */
public class ThursdayLifeAdapter extends RecyclerView.Adapter<ThursdayLifeAdapter.ViewHolder> implements ResponseCallback {

    Context context;
    List<AlertData> postList;
    /**
     * The post whose star was tapped last. success updates this object rather than a position, so
     * the change lands on that post even if its row has been recycled for another post since the
     * tap.
     */
    AlertData markedPost;
    private ImageLoader imageLoader;

    public ThursdayLifeAdapter(Context context, List<AlertData> postList, ImageLoader imageLoader) {
        this.context = context;
        this.postList = postList;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_adapter_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so every view and both listeners are set again here for the post now
        // at this position.
        AlertData data = postList.get(position);
        holder.postTitle.setText(data.heading);
        holder.postDate.setText(data.createdon);

        // A missing marked value counts as not marked.
        if (data.marked != null && data.marked == 1) {
            holder.markBtn.setImageResource(R.mipmap.add_fav);
        } else {
            holder.markBtn.setImageResource(R.mipmap.unmark_fav);
        }
        // The listener is replaced on each bind, so a recycled row acts on the post it currently
        // shows. markedPost must be set before markFavBlog starts, because the reply reads it to
        // know which post to change.
        holder.markBtn.setOnClickListener(v -> {
            markedPost = data;
            AppController.getInstance().getDataManager().markFavBlog(data.id, this, context);
        });
        // A tap anywhere on root_lay starts AlertDetailView with the post id under "blogid" and
        // the fixed value "blogtype" under "type".
        holder.relativeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, AlertDetailView.class);
            intent.putExtra("blogid", data.id);
            intent.putExtra("type", "blogtype");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The size is read from the list on each call, so entries added to the same list show up
        // after a notify call.
        return postList.size();
    }

    @Override
    public <T> void success(T t) {
        if (t instanceof FavBlogBase) {
            FavBlogBase favBase = (FavBlogBase) t;
            // Only a FavBlogBase with status true and a non-null data string changes anything, and
            // only the values "0" and "1" are applied. For example, data "1" sets
            // markedPost.marked to 1, and notifyDataSetChanged rebinds the rows so that post's row
            // shows add_fav; any other data value leaves the list as it was.
            if (favBase.status != null && favBase.status && favBase.data != null && markedPost != null) {
                if (favBase.data.equals("0")) {
                    markedPost.marked = 0;
                    notifyDataSetChanged();
                } else if (favBase.data.equals("1")) {
                    markedPost.marked = 1;
                    notifyDataSetChanged();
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
     * Finds the four row views once when a row is inflated, so each bind only sets text, image and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView postTitle;
        TextView postDate;
        RelativeLayout relativeLayout;
        ImageView markBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            postTitle = itemView.findViewById(R.id.alertTitle);
            postDate = itemView.findViewById(R.id.alert_date);
            relativeLayout = itemView.findViewById(R.id.root_lay);
            markBtn = itemView.findViewById(R.id.mark_btn);
        }
    }
}
