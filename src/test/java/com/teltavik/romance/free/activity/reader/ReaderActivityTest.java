package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.reader.page.TxtPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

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

        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 60 && shown.indexOf("tin box") < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.setLength(0);
            collect(reader.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.indexOf("Inside were forty letters, tied with blue string") >= 0);
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        // Page text is drawn line by line; the pages are the page view's adapter's.
        if (view instanceof PageView && ((PageView) view).chapterAdapter != null) {
            for (Object page : ((PageView) view).chapterAdapter.pages) {
                if (page instanceof TxtPage) {
                    shown.append(String.join("", ((TxtPage) page).pageInner.lines)).append('\n');
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
