package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.reader.page.TxtPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screen;
import testing.StandInServer;

/**
 * The reader, opened as a book card opens it, against the book-server stand-in: it fetches the
 * book's chapters and the first chapter's text (sent XOR-masked, decoded by the app) and lays
 * it out in pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    @Test
    public void opensTheFirstChapterOfTheBook() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ReaderActivity.Companion.gotoActivity(from, "1001", "The Lighthouse Letters", "Clara Wynn", "b1001.png", "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), intent.getComponent().getClassName());
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();

        Screen.waitUntil(() -> pages(reader).contains("tin box"));
        String shown = String.join("\n", Screen.texts(reader.getWindow().getDecorView())) + "\n" + pages(reader);
        assertTrue(shown, shown.contains("Inside were forty letters, tied with blue string"));
    }

    /** Page text is drawn line by line; the pages are the page view's adapter's. */
    public static String pages(ReaderActivity reader) {
        StringBuilder text = new StringBuilder();
        PageView pageView = reader.pageView;
        if (pageView != null && pageView.chapterAdapter != null) {
            for (Object page : pageView.chapterAdapter.pages) {
                if (page instanceof TxtPage) {
                    text.append(String.join("", ((TxtPage) page).pageInner.lines)).append('\n');
                }
            }
        }
        return text.toString();
    }
}
