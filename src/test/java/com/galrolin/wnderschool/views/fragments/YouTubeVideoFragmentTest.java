package com.galrolin.wnderschool.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galrolin.wnderschool.R;
import com.galrolin.wnderschool.StudentAppTest;
import com.galrolin.wnderschool.views.activity.PlayVideoActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;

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
        waitFor(() -> ImageLoader.getInstance().getMemoryCache().keys().stream().anyMatch(k -> k.startsWith(thumbnail)));
        awayAndBack();
        RecyclerView again = home.findViewById(R.id.video_rv);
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
        assertTrue(player.isFinishing());
    }
}
