package com.teltavik.romance.free.audio.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database2.CollectBean
import app.database2.HistoryBean
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The audio database: a book in the library (collect) is found by its id until it is removed,
 * and the listening history keeps one row per chapter, the latest-played one answering for the
 * book.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun collectAddFindRemove() = runBlocking {
        val dao = db.getCollectDao()
        assertNull(dao.queryByCSIdWithoutFlow("b1"))
        val bean = CollectBean("b1", "Night Song", 1000L, "cover.jpg")
        dao.add(bean)
        assertEquals(bean, dao.queryByCSIdWithoutFlow("b1"))
        dao.delete("b1")
        assertNull(dao.queryByCSIdWithoutFlow("b1"))
    }

    @Test
    fun historyKeepsOneRowPerChapterAndAnswersWithTheLatest() = runBlocking {
        val dao = db.getHistoryDao()
        fun row(chapter: String, seq: Int, progress: Long, time: Long) =
            HistoryBean("b1", chapter, "Night Song", "cover.jpg", "Episode $seq", 10, seq, progress, 60000L, time, "", "")
        dao.insertHistory(row("c1", 1, 5000L, 100L))
        dao.insertHistory(row("c2", 2, 7000L, 200L))
        assertEquals(row("c2", 2, 7000L, 200L), dao.queryDrama("b1"))
        // Saving chapter 1 again replaces its row and makes it the latest.
        dao.insertHistory(row("c1", 1, 9000L, 300L))
        assertEquals(row("c1", 1, 9000L, 300L), dao.queryDrama("b1"))
        assertNull(dao.queryDrama("other"))
    }
}
