// Stand-in for the YouTube Android Player API (a player), which can't be had here.
// Why a player could not be set up; the stand-in always reports SUCCESS.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    NETWORK_ERROR,
    SERVICE_MISSING,
    DEVELOPER_KEY_INVALID
}
