package app.playback

import com.teltavik.romance.free.App
import com.teltavik.romance.free.audio.database.AppDatabase
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivityTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Screen

/**
 * Moving on to the next episode saves where the listener was in the one before, in the audio
 * database's history, which then answers for the book.
 */
@RunWith(RobolectricTestRunner::class)
class SaveHistoryTest {

    @Test
    fun movingToTheNextEpisodeSavesThePlaceInTheOneBefore() {
        val shared = AudioPlayActivityTest.playFirstEpisode()
        shared.pausePlayback()
        val heard = shared.player!!.currentPosition
        shared.playNextChapter(false)
        Screen.waitUntil { shared.currentChapter?.chapterId == "a200102" }
        assertEquals("a200102", shared.currentChapter?.chapterId)

        val saved = runBlocking { AppDatabase.getInstance(App.sApp).getHistoryDao().queryDrama("a2001") }!!
        assertEquals("a200101", saved.chapter_id)
        assertTrue("${saved.progress} < $heard", saved.progress >= heard)
        assertTrue(saved.total_progress > 1500)
    }
}
