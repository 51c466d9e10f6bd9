package com.teltavik.romance.free.audio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.romance.free.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.audio.player.AudioDetailNavigator;
import app.env.PlayerHolder;
import app.playback.DetailPlayer;
import testing.Screen;
import testing.StandInServer;

/**
 * The player, opened from the audiobook page's play button against the book-server stand-in: it
 * loads the book's episodes and hands the first episode, with its audio address from the server,
 * to the shared player.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    @Test
    public void playsTheFirstEpisodeFromTheServer() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AudioDetailNavigator.startAudioDetail(from, "a2001", Map.of("from", "test"));
        AudioDetailActivity detail = Robolectric.buildActivity(AudioDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Screen.waitUntil(() -> detail.getDetailData() != null);
        detail.mBinding.chapterOnGoingLayout.performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        Robolectric.buildActivity(AudioPlayActivity.class, play).setup();

        // The episode list and the first episode's audio address come from the server. (media3 gets
        // the address as an HLS item: without media3-exoplayer-hls in the build it can't prepare it.)
        DetailPlayer shared = PlayerHolder.getInstance();
        Screen.waitUntil(() -> shared.currentChapter != null);
        assertEquals("a200101", shared.currentChapter.chapterId);
        assertEquals("Episode 1: The Lamp Room", shared.currentChapter.chapterName);
        assertTrue(shared.currentChapter.playUrl, shared.currentChapter.playUrl.startsWith(StandInServer.server.baseUrl()));
    }
}
