package com.teltavik.romance.free.activity.reader;

import static com.teltavik.romance.free.activity.reader.ReaderActivityTest.pages;
import static com.teltavik.romance.free.activity.reader.ReaderMenuTest.loaded;
import static com.teltavik.romance.free.activity.reader.ReaderRulesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.teltavik.romance.free.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.reader.adapter.GotoVipHolder;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * Where the reader was left: on leaving after a few seconds' reading the reader sends its chapter
 * and page to user/book_progress, and a reader opened with no chapter (as the shelf opens it)
 * comes back at that chapter and page; a chapter read once comes from the reader's cache the next
 * time, without asking the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderProgressTest {

    @Test
    public void theChapterAndPageLeftAreWhereTheBookReopens() throws Exception {
        // book 1004: every chapter is free
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ReaderActivity.Companion.gotoActivity(from, "1004", "Stars Over Marigold Street", "Amara Okafor", "b1004.png", 1, "shelf");
        ActivityController<ReaderActivity> first =
                Robolectric.buildActivity(ReaderActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ReaderActivity reader = loaded(first.get());
        reader.pageView.readRecyclerView.scrollBy(0, 400);
        int page = reader.pageView.getCurPagePosition();
        assertTrue(page > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the read timer counts seconds
        first.pause().stop();
        Screen.waitUntil(() -> asked("POST /user/book_progress") > 0);
        assertTrue(asked("POST /user/book_progress") > 0);

        ReaderActivity again = loaded(open("1004", 0));
        assertEquals(1, again.getMChapterIndex());
        assertTrue(pages(again), pages(again).contains("wrapped in notes like a paper scarf"));
        assertEquals(page, again.pageView.getCurPagePosition());
        assertEquals(String.valueOf(page + 1), again.pageView.curPagePositionTv.getText().toString());

        // On from the chapter's foot to the next chapter: it opens at its first page, not at the page restored.
        Tap.on(((GotoVipHolder) ReaderEndTest.shown(again, 0)).nextChapterIcon);
        Screen.waitUntil(() -> pages(again).contains("The comet came on a clear night"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, again.getMChapterIndex());
        assertEquals(0, again.pageView.getCurPagePosition());
    }

    @Test
    public void aChapterReadOnceComesFromTheCacheNextTime() throws Exception {
        loaded(open("1004", 2));
        long asked = asked("GET /content/1004/100403");
        ReaderActivity again = loaded(open("1004", 2));

        assertTrue(pages(again), pages(again).contains("The comet came on a clear night"));
        assertEquals(asked, asked("GET /content/1004/100403"));
    }

    static long asked(String request) {
        return StandInServer.server.requests().stream().filter(r -> r.startsWith(request)).count();
    }
}
