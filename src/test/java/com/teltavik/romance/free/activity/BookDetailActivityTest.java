/*
 * Builds BookDetailActivity from the intent that gotoActivity starts from a LanguageActivity, then
 * checks what the page shows and does once the server answers. The first test gathers every text
 * on the window with Screen.texts and waits for the author, the word count and the opening of the
 * first chapter. The second signs in and taps the library button. It then checks that the book
 * reaches both the local CollBookHelper shelf and the server's user/book_shelf list.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;

import testing.Accounts;
import testing.Screen;
import testing.Tap;
import testing.StandInServer;

/**
 * The book page, opened as a book card opens it, against the book-server stand-in: it shows the
 * server's detail of the book (author, word count, the first chapter's text).
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    @Test
    public void showsTheServersDetailOfTheBook() throws Exception {
        // Touched first so the server is up before the page makes its first request.
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        BookDetailActivity.gotoActivity(from, "1001", "The Lighthouse Letters", "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();

        View screen = detail.getWindow().getDecorView();
        // The window's texts are joined with newlines so that one contains() search covers every
        // view; the author's name appears once the detail answer has been applied.
        Screen.waitUntil(() -> String.join("\n", Screen.texts(screen)).contains("Clara Wynn"));
        String shown = String.join("\n", Screen.texts(screen));
        // The joined text doubles as the failure message, so a failing run prints everything on
        // screen.
        assertTrue(shown, shown.indexOf("Clara Wynn") >= 0);
        // The word count is counted from the chapters' text and shown in thousands.
        assertTrue(shown, shown.indexOf("0.2K words") >= 0);
        // The first chapter's text, through the reader's chapter cache (sized from the heap, of any size).
        Screen.waitUntil(() -> String.join("\n", Screen.texts(screen)).contains("The storm had blown itself out by morning"));
        assertTrue(String.join("\n", Screen.texts(screen)).contains("The storm had blown itself out by morning"));
    }

    @Test
    public void addToLibraryPutsTheBookOnTheServersAndTheLocalShelf() throws Exception {
        PrimaryUser reader = Accounts.signIn("fb-library");
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        BookDetailActivity.gotoActivity(from, "1002", "Midnight at the Orchard Inn", "test");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The button reads "Add to Library" for a book not yet saved; waiting for that label makes
        // sure the tap below lands on a loaded page.
        Screen.waitUntil(() -> detail.BookDetailJoinBookShelfTv.getText().toString().equals("Add to Library"));

        Tap.on(detail.BookDetailJoinBookShelfLayout);
        Screen.waitUntil(() -> detail.BookDetailJoinBookShelfTv.getText().toString().equals("Added"));
        assertEquals("Added", detail.BookDetailJoinBookShelfTv.getText().toString());
        assertNotNull(CollBookHelper.getsInstance().findBookById("1002"));
        // The signed-in session's shelf is fetched from the server, turned into JSON text and
        // searched for the book's id entry.
        String shelf = Accounts.get("user/book_shelf", reader.session_token).toString();
        assertTrue(shelf, shelf.contains("\"id\":\"1002\""));
    }
}
