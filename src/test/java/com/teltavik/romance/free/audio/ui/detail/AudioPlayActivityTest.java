package com.teltavik.romance.free.audio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaFormat;

import com.teltavik.romance.free.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.Map;

import app.audio.player.AudioDetailNavigator;
import app.env.PlayerHolder;
import app.playback.DetailPlayer;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The player, opened from the audiobook page's play button against the book-server stand-in: it
 * loads the book's episodes and hands the first episode, with its audio address from the server,
 * to the shared player, which plays it; opened again, it resumes the episode where the listener left it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    @Test
    public void playsTheFirstEpisodeFromTheServer() throws Exception {
        DetailPlayer shared = playFirstEpisode();
        assertEquals("a200101", shared.currentChapter.chapterId);
        assertEquals("Episode 1: The Lamp Room", shared.currentChapter.chapterName);
        assertTrue(shared.currentChapter.playUrl, shared.currentChapter.playUrl.startsWith(StandInServer.server.baseUrl()));
        assertTrue(shared.player.getDuration() > 1500);
    }

    @Test
    public void theEpisodeIsResumedAtThePlaceTheListenerLeftIt() throws Exception {
        DetailPlayer shared = playFirstEpisode();
        shared.player.seekTo(12_000);
        Screen.waitUntil(() -> shared.player.getCurrentPosition() >= 12_000);
        shared.pausePlayback();
        screen.finish();

        // Play, on the audiobook page, again
        Tap.on(detail.mBinding.chapterOnGoingLayout);
        Robolectric.buildActivity(AudioPlayActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        Screen.waitUntil(() -> shared.player.isPlaying());
        assertEquals("a200101", shared.currentChapter.chapterId);
        assertTrue(String.valueOf(shared.player.getCurrentPosition()), shared.player.getCurrentPosition() >= 12_000);
    }

    /** The player screen playFirstEpisode opened last. */
    public static AudioPlayActivity screen;
    /** The audiobook page it was opened from. */
    public static AudioDetailActivity detail;

    /** Opens the first episode of the stand-in's audiobook from its page, and waits until it plays. */
    public static DetailPlayer playFirstEpisode() throws Exception {
        // Robolectric has no MP3 decoder: one that turns each (silent) frame into its 1152 samples of
        // silence, 16-bit mono.
        MediaFormat mp3 = new MediaFormat();
        mp3.setString(MediaFormat.KEY_MIME, "audio/mpeg");
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.mp3").setIsSoftwareOnly(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).build()).build());
        ShadowMediaCodec.addDecoder("test.mp3", new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> {
            in.position(in.limit());
            out.put(new byte[1152 * 2]);
        }));
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AudioDetailNavigator.startAudioDetail(from, "a2001", Map.of("from", "test"));
        detail = Robolectric.buildActivity(AudioDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        Screen.waitUntil(() -> detail.getDetailData() != null);
        Tap.on(detail.mBinding.chapterOnGoingLayout);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        screen = Robolectric.buildActivity(AudioPlayActivity.class, play).setup().get();

        // The episode list and the first episode's audio address (an HLS playlist) come from the server.
        DetailPlayer shared = PlayerHolder.getInstance();
        Screen.waitUntil(() -> shared.currentChapter != null);
        // Once ready, the player starts the free episode, and its position moves on.
        Screen.waitUntil(() -> shared.player.isPlaying() && shared.player.getCurrentPosition() > 300);
        assertTrue(shared.player.isPlaying());
        return shared;
    }
}
