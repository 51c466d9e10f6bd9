package com.teltavik.romance.free.bookplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.audio.AudioPlayer;

import testing.Screen;
import testing.StandInServer;
import testing.Tap;
import util.SpUtils;

/**
 * The sleep timer of the listen screen (the audiobook player with a timer; the media3 player screen
 * has none), against the book-server stand-in: "this chapter" stops the reading at the end of the
 * chapter instead of going on to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    @Test
    public void thisChapterTimerStopsAtTheEndOfTheChapter() throws Exception {
        AudioPlayer.instance = null;
        SpUtils.putBoolean("SP_is_first_listener", true);
        SpUtils.putLong("sp_limit_end_time", 0L);
        SpUtils.putInt("sp_choose_timing_type", 0);
        StandInServer.server.baseUrl();
        PlayerBookActivity screen = PlayerBookActivityTest.open();
        AudioPlayer player = AudioPlayer.getInstance();
        Screen.waitUntil(() -> player.sentences != null);

        Tap.on(screen.timingTv);
        PLayerTimingDialog timer = (PLayerTimingDialog) ShadowDialog.getLatestDialog();
        Tap.on(timer.findViewById(R.id.timing_current_chapter));
        Tap.on(timer.findViewById(R.id.back_tv));
        assertEquals("Listen to this chapter", screen.timingTv.getText().toString());

        List<String> firstChapter = new ArrayList<>(player.sentences);
        Tap.on(screen.playerExoPlayIv);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals(firstChapter, shadowOf(tts).getSpokenTextList());
        assertFalse(player.isPlaying());
        assertEquals(0, player.getCurrentIndex());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
