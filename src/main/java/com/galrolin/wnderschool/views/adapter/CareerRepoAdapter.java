/*
 * Shows career repository entries as rows with a heading and a feature image. The image is loaded
 * through the ImageLoader the caller passes in, and is cached on disk and in memory, with a
 * loading drawable shown until it arrives. Tapping a row opens AlertDetailView with the entry id
 * under "listid" and type "detailType", a different key and type from the ones AlertAdapter sends.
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

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.CareerRepositoryModel.CareerDetail;
import com.galrolin.wnderschool.views.activity.AlertDetailView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class CareerRepoAdapter extends RecyclerView.Adapter<CareerRepoAdapter.ViewHolder> {

    Context context;
    List<CareerDetail> careerDataList;
    /**
     * Holds the entry bound last; the click handler does not use it but reads the list again by
     * position.
     */
    CareerDetail data;

    private ImageLoader imageLoader;


    public CareerRepoAdapter(Context context, List<CareerDetail> list, ImageLoader imageLoader) {
        this.context = context;
        this.careerDataList = list;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public CareerRepoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.career_repo_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is indexed directly, so it must not shrink without the adapter being told.
        data = careerDataList.get(position);
        holder.careerTxt.setText(data.heading);
        // A new options object is built for each bind.
        imageLoader.displayImage(data.featureImage, holder.imgView, profilePic());
        holder.relativeLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, AlertDetailView.class);
            // position is captured when the row is bound, so the id comes from whatever sits at
            // that index when the tap happens.
            intent.putExtra("listid", careerDataList.get(position).id);
            intent.putExtra("type", "detailType");
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return careerDataList.size();
    }

    /**
     * Disk and memory caching keep scrolled-back rows from downloading again; R.drawable.loading
     * fills the view while loading.
     */
    private DisplayImageOptions profilePic() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.loading)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * ButterKnife.bind fills the caption, image and root layout from itemView; the layout's
     * listener opens the detail screen.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_txt)
        TextView careerTxt;
        @BindView(R.id.img_one)
        ImageView imgView;
        @BindView(R.id.root_lay)
        RelativeLayout relativeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
