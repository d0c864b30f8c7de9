package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.views.StudentScreenTest;
import com.galrolin.wnderschool.views.activity.PlayVideoActivity;
import com.galrolin.wnderschool.views.common.Constants;
import com.google.android.youtube.player.YouTubePlayerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

public class YouTubeVideoFragmentTest extends StudentScreenTest {

    @Test
    public void videosListWithThumbnailsAndARowPlaysItsVideo() {
        logInAndOpenHome("asha@example.com", "secret123");
        drawerItem(5);
        RecyclerView list = shown(YouTubeVideoFragment.class).getView().findViewById(R.id.video_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View row = row(list, 0);
        assertEquals("Choosing your stream", text(row, R.id.title));
        assertEquals("A counsellor explains the four streams.", text(row, R.id.description));
        assertEquals("1520 Views", text(row, R.id.total_views));
        assertEquals("210", text(row, R.id.total_likes));
        assertEquals("3", text(row, R.id.total_dislikes));
        String thumbnail = Constants.BaseUrl.replace("/index.php/api/", "/img/video-vid-stream-choice.png");
        waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(thumbnail)));

        click(row, R.id.thumbnailView);
        Intent play = waitForStarted(home);
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        View screen = player.getWindow().getDecorView();
        assertEquals("1520 Views", text(screen, R.id.total_views));
        assertEquals("210", text(screen, R.id.total_likes));
        assertEquals("3", text(screen, R.id.total_dislikes));
        YouTubePlayerView video = screen.findViewById(R.id.video_play);
        waitFor(() -> "vid-stream-choice".equals(video.getRecordedVideoId()));
        assertTrue(video.isRecordedVideoPlaying());
        screen.findViewById(R.id.close).performClick();
        assertTrue(player.isFinishing());
    }
}
