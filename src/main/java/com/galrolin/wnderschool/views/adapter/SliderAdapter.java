/*
 * Supplies advert pages to an AdapterView from a list of DashBoardGallery items. getView reuses or
 * inflates an image_popup_item page, loads the advert image through the shared ImageLoader and
 * sets a tap handler on it. A tap goes to openAdvert, which builds a WebViewActivity intent. It
 * starts that intent from the fragment while the fragment is added, and otherwise from the
 * context.
 */
package com.galrolin.wnderschool.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.DashboardModel.DashBoardGallery;
import com.galrolin.wnderschool.views.activity.WebViewActivity;
import com.galrolin.wnderschool.views.fragments.HomeContentFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

/**
 * Dashboard adverts for the home screen's flipper. Each page shows one advert image; tapping it
 * opens the advert's link in WebViewActivity, started from the home fragment while it is shown.
 */
public class SliderAdapter extends BaseAdapter {

    Context context;
    private List<DashBoardGallery> adverts;
    private ImageLoader imageLoader;
    /**
     * This may be null, in which case openAdvert always starts the activity from context.
     */
    private HomeContentFragment fragment;

    public SliderAdapter(Context context, List<DashBoardGallery> adverts, ImageLoader imageLoader, HomeContentFragment fragment) {
        this.context = context;
        this.adverts = adverts;
        this.imageLoader = imageLoader;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return adverts.size();
    }

    @Override
    public Object getItem(int position) {
        return adverts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View page = convertView;
        if (page == null) {
            page = LayoutInflater.from(context).inflate(R.layout.image_popup_item, parent, false);
        }
        ImageView imageView = page.findViewById(R.id.imageView);
        // advert is final so the lambda captures this page's advert. A recycled page gets a new
        // listener when it is bound again.
        final DashBoardGallery advert = adverts.get(position);

        // An empty image string is passed as null, so the loader shows its placeholder for both.
        String url = null;
        if (advert.image != null && !advert.image.isEmpty()) {
            url = advert.image;
        }
        // profilePic builds a new options object on every bind. Images are cached on disk and in
        // memory, so showing a page again can load from cache.
        imageLoader.displayImage(url, imageView, profilePic());

        imageView.setOnClickListener(v -> openAdvert(advert));
        return page;
    }

    private void openAdvert(DashBoardGallery advert) {
        // An advert with no link does nothing when tapped.
        if (advert.link == null || advert.link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // The extra keys are plain strings, so they must match the keys WebViewActivity reads.
        intent.putExtra("GALLERY_URL", advert.link);
        intent.putExtra("type", "gallery_url");
        // Starting from a fragment that is not attached would throw, hence the isAdded check. The
        // fallback start from context adds FLAG_ACTIVITY_NEW_TASK, because a context that is not
        // an activity needs that flag to start one.
        if (fragment != null && fragment.isAdded()) {
            fragment.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private DisplayImageOptions profilePic() {
        return new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.loading)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }
}
