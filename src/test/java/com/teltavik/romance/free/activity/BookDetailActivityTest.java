package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import testing.StandInServer;

/**
 * The book page, opened as a book card opens it, against the book-server stand-in: it shows the
 * server's detail of the book (author, word count).
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {

    @Test
    public void showsTheServersDetailOfTheBook() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        BookDetailActivity.gotoActivity(from, "1001", "The Lighthouse Letters", "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), intent.getComponent().getClassName());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();

        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 60 && shown.indexOf("Clara Wynn") < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.setLength(0);
            collect(detail.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.indexOf("Clara Wynn") >= 0);
        // The word count is counted from the chapters' text and shown in thousands.
        assertTrue(shown.toString(), shown.indexOf("0.2K words") >= 0);
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
