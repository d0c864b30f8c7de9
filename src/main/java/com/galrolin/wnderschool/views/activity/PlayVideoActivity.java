package com.galrolin.wnderschool.views.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
        setContentView(buildContentView());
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

        if (videoId == null || videoId.isEmpty()) {
            Toast.makeText(this, "Video not available.", Toast.LENGTH_SHORT).show();
        } else {
            playVideo.initialize(YOUTUBE_API_KEY, this);
        }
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

    /**
     * The screen has no layout file: close button, player, then the three counts, with the ids the
     * binding looks up.
     */
    private View buildContentView() {
        int padding = dp(12);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        ImageView close = new ImageView(this);
        close.setId(R.id.close);
        close.setImageResource(R.mipmap.cross_img);
        close.setContentDescription("Close");
        close.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(dp(48), dp(48));
        closeParams.gravity = Gravity.END;
        root.addView(close, closeParams);

        YouTubePlayerView player = new YouTubePlayerView(this);
        player.setId(R.id.video_play);
        root.addView(player, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        LinearLayout counts = new LinearLayout(this);
        counts.setOrientation(LinearLayout.HORIZONTAL);
        counts.setPadding(padding, padding, padding, padding);
        counts.addView(countView(R.id.total_views), countParams());
        counts.addView(countView(R.id.total_likes), countParams());
        counts.addView(countView(R.id.total_dislikes), countParams());
        root.addView(counts, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return root;
    }

    private TextView countView(int id) {
        TextView textView = new TextView(this);
        textView.setId(id);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private LinearLayout.LayoutParams countParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
