// Stand-in for the YouTube Android Player API (a player), which can't be had here.
// A player that is asked to load a video; the stand-in plays nothing.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** Loads the video and starts it. */
    void loadVideo(String videoId);

    /** Where players come from (YouTubePlayerView is one). */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
