/*
 * Shows a list of channel videos in a RecyclerView, one inflated row per item. Each row is filled
 * with the title and description from the item's snippet, the thumbnail, and like, dislike and
 * view counts from its statistics. The list is held by reference and can be swapped whole through
 * updateList, which refreshes every row. Tapping a thumbnail opens the play screen with the video
 * id and counts as extras, while thumbnails load through the shared image loader with one set of
 * display options.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.UTubeChannelModel.VideosItem;
import com.galrolin.wnderschool.views.activity.PlayVideoActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

public class ChannelVideosAdapter extends RecyclerView.Adapter<ChannelVideosAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes made to this list elsewhere show only after a
     * notify call.
     */
    ArrayList<VideosItem> videosItems;
    ImageLoader imageLoader;
    Context context;

    public ChannelVideosAdapter(Context context, ArrayList<VideosItem> videosItems, ImageLoader imageLoader) {
        this.context = context;
        this.videosItems = videosItems;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing the parent with attachToRoot false lets the row take layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.cahnnel_videos_adaptor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

                final VideosItem item = videosItems.get(position);
        holder.title.setText(item.snippet.title);
        holder.description.setText(item.snippet.description);
        // The loading drawable shows in the thumbnail until the image at the default thumbnail url
        // arrives.
        imageLoader.displayImage(item.snippet.thumbnails._default.url, holder.thumbnailView, profilePic());
        holder.totalLikes.setText(item.statistics.likeCount);
        holder.totalDislikes.setText(item.statistics.dislikeCount);
        // The view count gets a suffix by string concatenation, so a count of 1200 shows as 1200
        // Views, while the like and dislike counts are set without a suffix.
        holder.totalViews.setText(item.statistics.viewCount+" Views");

        // The lambda captures this item, so a rebound row gets a new listener carrying the new
        // item's id and counts.
        holder.thumbnailView.setOnClickListener(v -> {
            // The extras use the keys id, likes, dislikes and views, and the play screen has to
            // read them under the same names.
            Intent in = new Intent(context, PlayVideoActivity.class);
            in.putExtra("id", item.id);
            in.putExtra("likes", item.statistics.likeCount);
            in.putExtra("dislikes", item.statistics.dislikeCount);
            in.putExtra("views", item.statistics.viewCount);
            context.startActivity(in);
        });

    }

    @Override
    public int getItemCount() {
        return videosItems.size();
    }

    /**
     * Replaces the list reference instead of copying into it, then redraws all rows because no
     * item-level change is reported.
     */
    public void updateList(ArrayList<VideosItem> list) {
        videosItems = list;
        notifyDataSetChanged();
    }

    /**
     * Builds a new options object on each bind: the image is cached in memory and on disk, the
     * loading drawable shows while fetching, and the bitmap is shown with no animation.
     */
    private DisplayImageOptions profilePic() {

        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .showImageOnLoading(R.drawable.loading)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.thumbnailView)
        ImageView thumbnailView;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.total_likes)
        TextView totalLikes;
        @BindView(R.id.total_dislikes)
        TextView totalDislikes;
        @BindView(R.id.total_views)
        TextView totalViews;

        /**
         * Binding in the constructor fills the annotated fields before onBindViewHolder touches
         * them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
