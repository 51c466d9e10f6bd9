package com.teltavik.romance.free.bookplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.audio.AudioBookInfo;
import com.teltavik.romance.free.audio.AudioPlayer;
import com.teltavik.romance.free.data.db.helper.PlayerHelper;

import testing.Screen;
import testing.StandInServer;
import testing.Tap;
import util.SpUtils;

/**
 * The older listen screen, opened as its GotoActivity entry opens it, with a book of the stand-in
 * server: the book's chapters come in, the text-to-speech player reads the chapter sentence by
 * sentence, and the trial limit blocks the controls once a non-VIP user's free time is over.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerBookActivityTest {

    @Before
    public void freshPlayer() {
        AudioPlayer.instance = null;
        SpUtils.putBoolean("SP_is_first_listener", true);
        SpUtils.putLong("sp_limit_end_time", 0L);
        SpUtils.putInt("sp_choose_timing_type", 0);
        StandInServer.server.baseUrl();
    }

    public static PlayerBookActivity open() throws Exception {
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        PlayerBookActivity.GotoActivity(from,
                new AudioBookInfo("The Lighthouse Letters", "1001", "", "Clara Wynn", "b1001.png"), "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PlayerBookActivity.class.getName(), intent.getComponent().getClassName());
        PlayerBookActivity screen = Robolectric.buildActivity(PlayerBookActivity.class, intent).setup().get();
        Screen.waitUntil(() -> screen.chapters != null && screen.chapterListTv.getText().toString().endsWith(" Chapters"));
        return screen;
    }

    @Test
    public void opensWithTheServersBookAndChapters() throws Exception {
        PlayerBookActivity screen = open();
        String shown = String.join("\n", Screen.texts(screen.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Clara Wynn"));
        assertEquals(screen.chapters.size() + " Chapters", screen.chapterListTv.getText().toString());
        // The chapter shown is the one the player resumes at: the first, or the saved place.
        assertEquals(screen.chapters.get(AudioPlayer.getInstance().getCurrentIndex()).name,
                screen.chapterNameTv.getText().toString());
        assertEquals("1001", AudioPlayer.getInstance().getCurrentBook().id);
        Screen.waitUntil(() -> screen.guessLikeRecycleView.getAdapter() != null);
    }

    @Test
    public void playReadsTheChapterAloudAndAdvances() throws Exception {
        PlayerBookActivity screen = open();
        AudioPlayer player = AudioPlayer.getInstance();
        Screen.waitUntil(() -> player.sentences != null);
        assertTrue(player.sentences.size() > 1);

        // The tap alone, without running the main loop: the first sentence is handed to the
        // text-to-speech engine.
        Tap.tappable(screen.playerExoPlayIv);
        screen.playerExoPlayIv.performClick();
        assertTrue(player.isPlaying());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNotNull(tts);
        assertEquals(player.sentences.get(0), shadowOf(tts).getLastSpokenText());

        // Robolectric's engine finishes each utterance through the main loop: once it runs, the
        // whole first chapter has been read sentence by sentence and the player has gone on to
        // the next chapter, whose text it fetches (how far it gets depends on the fetch).
        List<String> firstChapter = new ArrayList<>(player.sentences);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(firstChapter, shadowOf(tts).getSpokenTextList().subList(0, firstChapter.size()));
        assertTrue(player.getCurrentIndex() >= 1);
        assertEquals(screen.chapters.get(player.getCurrentIndex()).name, screen.chapterNameTv.getText().toString());

        // It reads on to the end of the book, where it stops; the place is saved.
        Screen.waitUntil(() -> !player.isPlaying());
        assertFalse(player.isPlaying());
        assertEquals(screen.chapters.size() - 1, player.getCurrentIndex());
        assertEquals(screen.chapters.get(player.getCurrentIndex()).name, screen.chapterNameTv.getText().toString());
        assertEquals(View.VISIBLE, screen.playerExoPlayIv.getVisibility());
        assertTrue(shadowOf(tts).getSpokenTextList().size() > player.sentences.size());
        assertNotNull(PlayerHelper.getInstance().getProgress("1001"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstPlayStartsTheTrialAndAnExpiredTrialBlocksTheControls() throws Exception {
        PlayerBookActivity screen = open();
        AudioPlayer player = AudioPlayer.getInstance();
        Screen.waitUntil(() -> player.sentences != null);

        // First listen: allowed, and it starts the trial period.
        assertTrue(SpUtils.getBoolean("SP_is_first_listener", true));
        Tap.tappable(screen.playerExoPlayIv);
        screen.playerExoPlayIv.performClick();
        assertTrue(player.isPlaying());
        assertFalse(SpUtils.getBoolean("SP_is_first_listener", true));
        assertTrue(SpUtils.getLong("sp_limit_end_time", 0L) > System.currentTimeMillis());
        assertTrue(screen.checkTrialLimit());
        player.pause();
        shadowOf(Looper.getMainLooper()).idle();

        // The trial is over: a non-VIP user gets the unlock dialog and play does nothing.
        SpUtils.putLong("sp_limit_end_time", System.currentTimeMillis() - 1000);
        Tap.on(screen.playerExoPlayIv);
        assertFalse(player.isPlaying());
        assertNotNull(screen.unlockDialog);
        assertTrue(screen.unlockDialog.isShowing());
        assertFalse(screen.checkTrialLimit());
    }
}
