// Stand-in for the YouTube Android Player API (a player), which can't be had here.
// A plain view that hands out a player: initialize() always succeeds (on the main thread, after the
// caller returns) and the player records the video it was asked to load, with no playback.
// getRecordedVideoId() lets tests read what was asked.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final RecordingPlayer player = new RecordingPlayer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationSuccess(YouTubePlayerView.this, player, false));
    }

    /** The video the player was last asked to load, or null. */
    public String getRecordedVideoId() {
        return player.videoId;
    }

    private static final class RecordingPlayer implements YouTubePlayer {
        String videoId;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
        }
    }
}
