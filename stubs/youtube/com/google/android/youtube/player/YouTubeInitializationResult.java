// Stand-in for the YouTube Android Player API (a player), which can't be had here.
// Why a player could not be set up; the stand-in's player always sets up, so it names no reason.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
}
