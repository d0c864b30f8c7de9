package com.galrolin.wnderschool.views.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrolin.wnderschool.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays one channel video, picked in ChannelVideosAdapter, which sends its id and its view, like
 * and dislike counts as the extras "id", "views", "likes" and "dislikes". The close button ends
 * the screen.
 */
public class PlayVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * The player API key; a placeholder, like the other keys in Constants.
     */
    private static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

    @BindView(R.id.video_play)
    YouTubePlayerView playVideo;
    @BindView(R.id.close)
    ImageView closeView;
    @BindView(R.id.total_views)
    TextView totalViews;
    @BindView(R.id.total_likes)
    TextView totalLikes;
    @BindView(R.id.total_dislikes)
    TextView totalDislikes;

    String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        videoId = getIntent().getStringExtra("id");
        String views = getIntent().getStringExtra("views");
        String likes = getIntent().getStringExtra("likes");
        String dislikes = getIntent().getStringExtra("dislikes");

        // Same text as the list row: a viewCount of "1200" shows as "1200 Views".
        totalViews.setText((views == null ? "0" : views) + " Views");
        totalLikes.setText(likes == null ? "0" : likes);
        totalDislikes.setText(dislikes == null ? "0" : dislikes);

        closeView.setOnClickListener(v -> finish());

        playVideo.initialize(YOUTUBE_API_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds the video.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        Toast.makeText(this, "Could not play the video (" + result + ").", Toast.LENGTH_LONG).show();
    }
}
