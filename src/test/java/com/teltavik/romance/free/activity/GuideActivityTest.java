/*
 * Checks the onboarding page that lists lead books. open() starts GuideActivity through its
 * gotoActivity from a LanguageActivity and waits until the third lead book's name is shown, which
 * means the server's list has been drawn. The first test checks that all three titles appear, adds
 * the second book to the shelf (found afterwards in CollBookHelper) and reads the first one.
 * Reading starts ReaderActivity with book 1001 and "guide" as its source, and closes the guide.
 * The second test checks that skip starts MainActivity and closes the guide as well.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.Screen;
import testing.StandInServer;

/**
 * The onboarding page of lead books, opened by its own gotoActivity, with the book-server
 * stand-in: it shows the server's three lead books; "add" puts one on the shelf, "read" opens it
 * in the reader (from "guide") and skip opens Main.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * This delegates every tap in this class to Taps.click.
     */
    private static void click(View view) {
        Taps.click(view);
    }

    private static GuideActivity open() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        GuideActivity.gotoActivity(from, "NewUser");
        Intent intent = shadowOf(from).getNextStartedActivity();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        TextView third = guide.findViewById(R.id.book_name3);
        // The third slot is filled last in order, so waiting for its title means all three books
        // are on screen. contentEquals compares the CharSequence without a toString call.
        Screen.waitUntil(() -> "Stars Over Marigold Street".contentEquals(third.getText()));
        return guide;
    }

    @Test
    public void showsTheLeadBooksAddsOneAndReadsAnother() throws Exception {
        GuideActivity guide = open();
        List<String> texts = Screen.texts(guide.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of(
                "The Lighthouse Letters", "The Clockmaker's Apprentice", "Stars Over Marigold Street")));

        // add_ll2 is the second slot's add button; the book shown there is id 1003, which the
        // shelf check below looks up.
        click(guide.findViewById(R.id.add_ll2));
        TextView added = guide.findViewById(R.id.add_tv2);
        Screen.waitUntil(() -> "Added".contentEquals(added.getText()));
        assertEquals("Added", added.getText().toString());
        // The shelf is read back through CollBookHelper, so the add must have stored the book, not
        // only changed its label to "Added".
        assertTrue(CollBookHelper.getsInstance().findBookById("1003") != null);

        // read_rl1 reads the first slot's book, and the intent carries its id and "guide" in
        // ReaderActivity's extras.
        click(guide.findViewById(R.id.read_rl1));
        Intent read = shadowOf(guide).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("1001", read.getStringExtra(ReaderActivity.EXTRA_BOOK_ID));
        assertEquals("guide", read.getStringExtra(ReaderActivity.EXTRA_BOOK_FROM));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void skipOpensMain() throws Exception {
        GuideActivity guide = open();
        // Skip must both start MainActivity and finish the guide.
        click(guide.findViewById(R.id.skip));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
