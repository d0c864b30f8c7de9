// Stand-in for the YouTube Android Player API (a player), which can't be had here.
// The activity a YouTubePlayerView lives in; the stand-in needs nothing from it.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
