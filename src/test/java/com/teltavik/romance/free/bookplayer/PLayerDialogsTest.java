/*
 * Before each test the player singleton is dropped and the trial is put back to its unstarted
 * state. A LanguageActivity is set up to host the dialogs, and a book with two hand-built chapters
 * is loaded into the new player. The chapter test shows PLayerChapterListDialog, lays its list out
 * by hand, taps the second row and follows the player until that chapter's text is spoken. The
 * speed test taps the 1.5 option and reads the stored float back.
 */
package com.teltavik.romance.free.bookplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.audio.AudioBookInfo;
import com.teltavik.romance.free.audio.AudioPlayer;
import com.teltavik.romance.free.data.entitys.ChaptersEntity;

import testing.Screen;
import testing.StandInServer;
import util.SpUtils;

import static org.robolectric.Shadows.shadowOf;
import testing.Tap;

/**
 * The older listen screen's dialogs on the shared text-to-speech player (through
 * lib.story.app.core.player.AudioPlayerManager), with a book of the stand-in server: the speed
 * choice is stored and given to the engine, a chapter row plays that chapter, and the first play
 * starts the listening trial.
 */
@RunWith(RobolectricTestRunner.class)
public class PLayerDialogsTest {

    /**
     * Host activity for both dialogs, set up again before each test.
     */
    private LanguageActivity activity;
    private AudioPlayer player;

    @Before
    public void bookInThePlayer() {
        StandInServer.server.baseUrl();
        // Clearing the static instance makes getInstance build a new player, so no book, index or
        // playing state is carried over from another test.
        AudioPlayer.instance = null;
        // A first-listener flag of true and an end time of 0 put the trial in its unstarted state.
        // The chapter test asserts that a play changes both.
        SpUtils.putBoolean("SP_is_first_listener", true);
        SpUtils.putLong("sp_limit_end_time", 0L);
        activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        player = AudioPlayer.getInstance();
        player.setBook(new AudioBookInfo("The Lighthouse Letters", "1001", "", "Clara Wynn", "b1001.png"));
        List<ChaptersEntity> chapters = new ArrayList<>();
        chapters.add(chapter("100101", "Chapter 1: The Lamp Room"));
        chapters.add(chapter("100102", "Chapter 2: Gull Lane"));
        player.setChapters(chapters);
    }

    private static ChaptersEntity chapter(String id, String name) {
        // Built from a newly obtained Parcel with only id and name set. The id is what
        // loadedChapterId is matched against below.
        ChaptersEntity c = new ChaptersEntity(android.os.Parcel.obtain());
        c.id = id;
        c.name = name;
        return c;
    }

    @Test
    public void chapterRowPlaysThatChapterAndTheFirstPlayStartsTheTrial() throws Exception {
        PLayerChapterListDialog dialog = new PLayerChapterListDialog(activity);
        dialog.setChapters(player.getChapters());
        dialog.show();
        // Showing the dialog posts work to the main looper, and idling runs that work before the
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.RecyclerView);
        // Measuring and laying the list out by hand gives the RecyclerView a size so it binds
        // rows. getChildAt(1) is then the second chapter, id 100102.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        Tap.on(list.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Index 1 is the second chapter, matching the id awaited further down.
        assertEquals(1, player.getCurrentIndex());
        assertTrue(player.isPlaying());
        assertFalse(SpUtils.getBoolean("SP_is_first_listener", true));
        // The first play sets the trial end to a time in the future, so it must now be later than
        // the current clock.
        assertTrue(SpUtils.getLong("sp_limit_end_time", 0L) > System.currentTimeMillis());
        // The chapter text arrives asynchronously, so the sentences are read only once the loaded
        // id matches the tapped chapter.
        Screen.waitUntil(() -> "100102".equals(player.loadedChapterId));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(tts).getSpokenTextList().contains(player.sentences.get(0)));
        // Pausing leaves the singleton stopped once the test ends.
        player.pause();
    }

    @Test
    public void speedChoiceIsStored() {
        PLayerSpeedDialog dialog = new PLayerSpeedDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        Tap.on(dialog.findViewById(R.id.speak_rate_1_5_tv));
        shadowOf(Looper.getMainLooper()).idle();
        // 1.5 is exact as a float, so a delta of 0 works. If nothing was stored, the default of
        // 1.0 is returned and the assert fails.
        assertEquals(1.5f, SpUtils.getFloat("sp_choose_speak_rate_type", 1.0f), 0f);
        assertFalse(dialog.isShowing());
    }
}
