/*
 * Plays episode one through AudioPlayActivityTest.playFirstEpisode, then taps the play screen's
 * chapter-list icon. It reads the first text of each row in the ChapterListDialog's RecyclerView,
 * taps the second row and waits until the shared DetailPlayer holds and plays that episode. The
 * static screen field that playFirstEpisode sets is how the test reaches the play screen's
 * binding.
 */
package com.teltavik.romance.free.audio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.floating.ChapterListDialog;
import app.playback.DetailPlayer;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The play screen's chapter list, against the book-server stand-in: it lists the audiobook's
 * episodes from chapter/list, and a tap on one plays that episode.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioChapterListTest {

    @Test
    public void listsTheServersEpisodesAndPlaysTheOneChosen() throws Exception {
        DetailPlayer shared = AudioPlayActivityTest.playFirstEpisode();
        Tap.on(AudioPlayActivityTest.screen.mBinding.chapterListIv);
        shadowOf(Looper.getMainLooper()).idle();
        ChapterListDialog dialog = (ChapterListDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.RecyclerView);
        // The list is measured and laid out by hand in a 1080 by 1920 box so that it has child
        // rows to read and tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first text is its title, which is what the expected list is compared
            // against.
            rows.add(Screen.texts(list.getChildAt(i)).get(0));
        }
        assertEquals(List.of("Episode 1: The Lamp Room", "Episode 2: Gull Lane", "Episode 3: Thirty Years Late",
                "Episode 4: The Second Letter"), rows);

        // Child 1 is the second row, "Episode 2: Gull Lane", whose chapter id a200102 is what the
        // wait below looks for.
        Tap.on(list.getChildAt(1));
        assertFalse(dialog.isShowing());
        // Waiting for a position past 300 ms as well as the id means the new episode is really
        // sounding, not just selected.
        Screen.waitUntil(() -> "a200102".equals(shared.currentChapter.chapterId) && shared.player.isPlaying()
                && shared.player.getCurrentPosition() > 300);
        assertEquals("a200102", shared.currentChapter.chapterId);
        // The whole request log is the failure message, so a missing detail call for a200102 shows
        // what was asked instead.
        assertTrue(StandInServer.server.requests().toString(), StandInServer.server.requests().stream()
                .anyMatch(r -> r.contains("listen/chapter/detail") && r.contains("a200102")));
        assertTrue(shared.player.isPlaying());
    }
}
