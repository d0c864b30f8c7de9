/*
 * Shows dashboard gallery entries as image rows. Each row's picture is loaded through the
 * ImageLoader passed in by the caller. A tap on any row builds an image dialog through Common,
 * passing the whole list, the tapped index and the same loader.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.DashboardModel.DashBoardGallery;
import com.galrolin.wnderschool.views.common.Common;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class HomeBottomGalleryAdapter extends RecyclerView.Adapter<HomeBottomGalleryAdapter.MyViewHolder> {
    Context context;
    private LayoutInflater mLayoutInflater;
    private ImageLoader imageLoader;
    List<DashBoardGallery> horizontalList;

    public HomeBottomGalleryAdapter(Context context, List<DashBoardGallery> horizontalList, ImageLoader imageLoader) {
        this.context = context;
        this.horizontalList = horizontalList;
        this.imageLoader = imageLoader;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_botton_gallery, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final DashBoardGallery data = horizontalList.get(position);

        // profilePic builds a new options object on every bind. Images are cached on disk and in
        // memory, and the loading drawable shows until the bitmap is ready.
        imageLoader.displayImage(data.image, holder.galleryimage, profilePic());

    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imageView)
        ImageView galleryimage;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // One listener is set per holder when it is created. The position is read at click
            // time, so a recycled holder reports the row it shows now.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();

            Common common = new Common();
            // The dialog gets the full list rather than the single entry, together with the tapped
            // index.
            final AlertDialog alert = common.imagesAlertDialog(context, horizontalList, position, imageLoader);
            alert.show();

        }

    }

    /**
     * Disk and memory caching let rebinding a row reuse the already loaded bitmap.
     */
    private DisplayImageOptions profilePic() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.loading)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

}
