/*
 * Covers the video list opened from the drawer. It checks the row counts, the thumbnail loading
 * and the list after leaving and returning, and that a row opens the player with the same counts
 * and video id. The second test stops the server, pulls the list with synthetic touches and checks
 * that the refresh spinner still ends. pullFromTop supplies the touch sequence and ends the
 * spinner's animation by hand.
 */
package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.PlayVideoActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Method;

public class YouTubeVideoFragmentTest extends StudentAppTest {

    @Test
    public void videosListWithThumbnailsAndARowPlaysItsVideo() {
        openHome();
        drawerItem(5);
        RecyclerView list = find(shown(YouTubeVideoFragment.class), R.id.video_rv);
        waitFor(() -> rows(list).size() == 3);
        View row = rows(list).get(0);
        assertEquals("Choosing your stream", text(row, R.id.title));
        assertEquals("A counsellor explains the four streams.", text(row, R.id.description));
        assertEquals("1520 Views", text(row, R.id.total_views));
        assertEquals("210", text(row, R.id.total_likes));
        assertEquals("3", text(row, R.id.total_dislikes));
        String thumbnail = site("/img/video-vid-stream-choice.png");
        // Loader cache keys begin with the image URL, so startsWith matches the cached thumbnail.
        waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(thumbnail)));
        awayAndBack();
        RecyclerView again = home.findViewById(R.id.video_rv);
        // The wait accepts any rows, then exactly three are required, so a list duplicated on
        // return fails.
        waitFor(() -> rows(again).size() > 0);
        assertEquals(3, rows(again).size());
        row = rows(again).get(0);

        click(row, R.id.thumbnailView);
        PlayVideoActivity player = openStarted(home, PlayVideoActivity.class);
        assertEquals("1520 Views", text(player, R.id.total_views));
        assertEquals("210", text(player, R.id.total_likes));
        assertEquals("3", text(player, R.id.total_dislikes));
        YouTubePlayerView video = player.findViewById(R.id.video_play);
        waitFor(() -> "vid-stream-choice".equals(video.getRecordedVideoId()));
        click(player, R.id.close);
        // Close finishes the player activity.
        assertTrue(player.isFinishing());
    }

    /**
     * Drags a finger down the layout from its top, as a pull does. Robolectric draws no frames, so
     * the spinner's move to its place is ended here as the last drawn frame ends it.
     */
    private static void pullFromTop(SwipyRefreshLayout layout) throws Exception {
        // All events share down time t, with event times 10 ms apart, at the layout's horizontal
        // middle.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Down at y 10 near the top, moves to 60 and then 800, and up at 800 releases the pull.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 60, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 800, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, 800, 0));
        // onAnimationEnd is protected on View, so it is reached by reflection with setAccessible.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // Only children with an attached animation get the call, which ends the spinner's move as
        // a last frame would.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getAnimation() != null) animationEnd.invoke(layout.getChildAt(i));
        }
        idle();
    }

    @Test
    public void pullBeforeTheVideosCameEndsItsSpinner() throws Exception {
        openHome();
        // The server is stopped before the screen opens, so the fetch fails and the pull must
        // still end refreshing.
        server.stop();
        drawerItem(5);
        SwipyRefreshLayout swipe = find(shown(YouTubeVideoFragment.class), R.id.swipe_container);
        pullFromTop(swipe);
        assertFalse(swipe.isRefreshing());
    }
}
