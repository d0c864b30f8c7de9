/*
 * Pager adapter that gives each gallery entry a page holding a zoomable image. A tap on the image
 * opens the entry's link in WebViewActivity. instantiateItem inflates the page, adds it to the
 * container and returns the view itself as the page key. isViewFromObject and destroyItem rely on
 * that key being the view.
 */
package com.galrolin.wnderschool.views.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.DashboardModel.DashBoardGallery;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.utils.ZoomageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class ImagesAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<DashBoardGallery> galleryList;
    private ImageLoader imageLoader;


    public ImagesAdapter(Context context, List<DashBoardGallery> arrayList, ImageLoader imageLoader) {
        mContext = context;
        galleryList = arrayList;
        this.imageLoader = imageLoader;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return galleryList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A plain identity check works because instantiateItem returns the page view as its key.
        return view == o;
    }

    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.image_popup_item, container, false);
        ZoomageView imageView = itemView.findViewById(R.id.imageView);
        // Stays null when the entry's image is null or empty, so the loader receives null rather
        // than an empty string.
        String url = null;
        if (galleryList.get(position).image != null && !galleryList.get(position).image.isEmpty()) {
            url = galleryList.get(position).image;
        }

        imageLoader.displayImage(url, imageView, profilePic());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read at click time from the list through the captured position, so
                // it reflects the list's current contents.
                String picUrl = galleryList.get(position).link;
                System.out.println("Url is" + picUrl);
                final String type = "gallery_url";
                // A null link opens nothing, and the tap is only logged.
                if (picUrl != null) {
                    Intent i = new Intent(mContext, WebViewActivity.class);   // url pass to webview
                    i.putExtra("GALLERY_URL", picUrl);
                    System.out.println("GALLERY_URL Url is" + picUrl);
                    i.putExtra("type", type);
                    mContext.startActivity(i);
                }
                Log.i("TAG", "This page was clicked: " + picUrl);
            }
        });
        // The page has to be added to the container before it is returned, or the pager would have
        // nothing to show.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
        // Removes the page view that instantiateItem added, which is the same object passed back
        // as the key.
        collection.removeView((View) view);
    }

    /**
     * Same caching and loading-placeholder settings as the home gallery strip.
     */
    private DisplayImageOptions profilePic() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.loading)
                .cacheInMemory(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }
}
