package com.teltavik.romance.free.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screen;
import testing.StandInServer;

/**
 * The book page's content part, opened as a book card opens the page, against the book-server
 * stand-in: it shows the server's description of the book and the start of its first chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class SubBookContentFragmentTest {

    @Test
    public void theBookPageShowsTheBooksDescription() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        BookDetailActivity.gotoActivity(from, "1001", "The Lighthouse Letters", "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();

        View screen = detail.getWindow().getDecorView();
        Screen.waitUntil(() -> String.join("\n", Screen.texts(screen)).contains("tin box"));
        String shown = String.join("\n", Screen.texts(screen));
        assertTrue(shown, shown.contains("A keeper's daughter finds a bundle of unsent letters in the lamp room"));
        assertTrue(shown, shown.contains("Behind the brass lens, wedged into a gap in the stone, sat a tin box"));
    }
}
