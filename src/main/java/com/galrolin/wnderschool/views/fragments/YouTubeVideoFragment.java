/*
 * Lists channel videos from the data manager in a RecyclerView, inside a refresh layout that can
 * be swiped at the top or the bottom. Building the view clears the list and requests videos once.
 * Each success appends the returned items and binds a new adapter over the whole list. Swipes move
 * pageNo down or up within totalPage, copy it into pageNoOnResume, may request videos again, and
 * stop the refresh spinner at once. Failures are turned into text and passed to
 * common.showSneakBar.
 */
package com.galrolin.wnderschool.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.AppController;
import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.model.UTubeChannelModel.ChannelDataBase;
import com.galrolin.wnderschool.model.UTubeChannelModel.VideosItem;
import com.galrolin.wnderschool.views.adapter.ChannelVideosAdapter;
import com.galrolin.wnderschool.views.common.BaseFragment;
import com.galrolin.wnderschool.views.view_interface.ResponseCallback;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;

public class YouTubeVideoFragment extends BaseFragment implements ResponseCallback {
    @BindView(R.id.video_rv)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_container)
    SwipyRefreshLayout swipeRefreshLayout;
    /**
     * pageNo is the current page, which the swipe handler keeps between 0 and totalPage. index and
     * indexType record which edge was swiped last.
     */
    public int  pageNo = 0;
    public int index = 0;
    public int lastIndex;
    public int totalVideos;
    public int totalPage;
    int pageNoOnResume;
    String indexType = "";
    ChannelVideosAdapter adaptor;
    ArrayList<VideosItem> videosItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View myView = inflater.inflate(R.layout.you_tube_video_fragment, container, false);
        ButterKnife.bind(this, myView);
        initView(myView);
        return myView;
    }

    public void initView(View view) {
        // The view is made again after Back; the list starts empty and later pages append.
        videosItems.clear();
        AppController.getInstance().getDataManager().getVideos(this, getActivity());
        setLinearLayoutManager(recyclerview);

        // Each swipe also calls updateList with the items already held, before any new response
        // arrives.
        swipeRefreshLayout.setOnRefreshListener(direction -> {
            switch (direction) {
                case TOP:
                    index = 0;
                    indexType = "top";
                    // For example, pageNo 2 with totalPage 3 drops to 1 and requests again. At
                    // pageNo 0 no request is sent and pageNoOnResume keeps its old value.
                    if(pageNo > 0){
                        if(pageNo < totalPage || pageNo == totalPage) {
                            pageNo = pageNo - 1;
                            AppController.getInstance().getDataManager().getVideos(YouTubeVideoFragment.this, getActivity());
                        }
                        pageNoOnResume = pageNo;
                    }
                    if (adaptor != null)
                        adaptor.updateList(videosItems);
                    break;
                case BOTTOM:
                    index = lastIndex;
                    indexType = "bottom";
                    // A single-page channel always requests again at pageNo 0. Otherwise pageNo 1
                    // of totalPage 3 moves to 2, and when pageNo equals totalPage no request is
                    // sent.
                    if(totalPage == 1){
                        pageNo = totalPage-1;
                        // Inside the lambda, this is the fragment itself, the same receiver as
                        // YouTubeVideoFragment.this above.
                        AppController.getInstance().getDataManager().getVideos(this, getActivity());
                    }else if(pageNo < totalPage){
                        pageNo = pageNo + 1;
                        AppController.getInstance().getDataManager().getVideos(this, getActivity());
                    }
                    pageNoOnResume = pageNo;
                    // Items are added only in success, which also creates adaptor, so a non-empty
                    // list means adaptor is set.
                    if(videosItems.size() > 0 )
                        adaptor.updateList(videosItems);
                    break;
            }
            // Runs as soon as the swipe is handled, not when the response comes back.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public <T> void success(T response) {

        // Responses of any other type are ignored.
        if(response instanceof ChannelDataBase) {
            ChannelDataBase channel = (ChannelDataBase) response;
            videosItems.addAll(channel.items);
            adaptor = new ChannelVideosAdapter(getActivity(), videosItems,imageLoader);
            recyclerview.setAdapter(adaptor);

        }

    }
    @Override
    public <T> void onFalse(T response) {

    }

    @Override
    public void failure(Throwable throwable) {
        // String.valueOf gives the throwable's class name and message, which is the text that
        // error matches against.
        error(String.valueOf(throwable));

    }
    public void error(String error_text){
        if (error_text.contains("com.google.gson.JsonSyntaxException") || error_text.contains("java.lang.NumberFormatException"))
            common.showSneakBar(getActivity(), error_text);
        else
            common.showSneakBar(getActivity(),error_text );
    }
}
