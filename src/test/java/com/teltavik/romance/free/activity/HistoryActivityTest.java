/*
 * Checks the reading history page. It records reading progress on the server for two books in a
 * set order, opens HistoryActivity through its gotoActivity from a LanguageActivity, and waits for
 * the adapter to fill. The server's order puts the book read last first, and each book carries the
 * chapter position it was left at.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.teltavik.romance.free.data.bean.LibBookBean;
import com.teltavik.romance.free.data.bean.PrimaryUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Accounts;
import testing.Screen;
import testing.StandInServer;

/**
 * The reading history, opened from Me: the books the server has reading progress for, the last
 * read first, each at the chapter it was left at.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsTheReadBooksLastReadFirst() throws Exception {
        PrimaryUser reader = Accounts.signIn("fb-history");
        // Book 1005 gets its progress first, then 1003, so 1003 is the one read last.
        Accounts.post("user/book_progress", Accounts.json("book_id", "1005", "chapter_id", "100502"), reader.session_token);
        // The 5 ms pause gives the second progress a later time than the first, so the last-read
        // order is unambiguous.
        Thread.sleep(5);
        Accounts.post("user/book_progress", Accounts.json("book_id", "1003", "chapter_id", "100303"), reader.session_token);

        LanguageActivity me = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        HistoryActivity.gotoActivity(me, "Mine");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        Screen.waitUntil(() -> history.adapter.getData().size() > 0);

        assertEquals(2, history.adapter.getData().size());
        LibBookBean last = (LibBookBean) history.adapter.getData().get(0);
        assertEquals("The Clockmaker's Apprentice", last.title);
        // The stored chapter id 100303 comes back on the book as lastReadChapterPos 2.
        assertEquals(2, last.lastReadChapterPos);
        // The book with the earlier progress comes second.
        assertEquals("Ashes of the Northern Crown", ((LibBookBean) history.adapter.getData().get(1)).title);
    }
}
