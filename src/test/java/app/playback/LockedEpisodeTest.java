package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.floating.GotoVipDialog;
import testing.Screen;

/**
 * A user who isn't VIP skips on to an episode past the audiobook's free ones: it isn't played, and
 * the VIP prompt shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LockedEpisodeTest {

    @Test
    public void aLockedEpisodeIsNotPlayedAndTheVipPromptShows() throws Exception {
        DetailPlayer shared = AudioPlayActivityTest.playFirstEpisode();
        shared.pausePlayback();
        shared.playNextChapter(false);
        // Each skip fetches its episode's address; the next skip waits for it, as a user's would.
        Screen.waitUntil(() -> shared.currentChapter != null && "a200102".equals(shared.currentChapter.chapterId));
        shared.playNextChapter(false); // a2001's third episode is its first paid one
        Screen.waitUntil(() -> shared.currentChapter != null && "a200103".equals(shared.currentChapter.chapterId)
                && shared.player.getPlaybackState() == 3);
        assertEquals("a200103", shared.currentChapter.chapterId);
        assertFalse(shared.player.isPlaying());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GotoVipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
