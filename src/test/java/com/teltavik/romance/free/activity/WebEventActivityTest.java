package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screen;
import testing.StandInServer;

/**
 * The web event page, opened as a banner of jump type 2 opens it, with the book-server stand-in:
 * it loads the banner's page under its title; a "gotoread?book_id=" link on the page fetches the
 * book from the server and opens it in the reader.
 */
@RunWith(RobolectricTestRunner.class)
public class WebEventActivityTest {

    @Test
    public void aGotoreadLinkOpensTheBookInTheReader() throws Exception {
        String page = StandInServer.server.baseUrl() + "events/summer";
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        WebEventActivity.gotoWebActivity(from, "Summer Reads", page);
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebEventActivity web = Robolectric.buildActivity(WebEventActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals("Summer Reads", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // The page's link, as the WebView hands it to the page's client.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "novel://gotoread?book_id=1004"));
        Intent[] read = new Intent[1];
        Screen.waitUntil(() -> (read[0] = shadowOf(web).getNextStartedActivity()) != null);

        assertEquals(ReaderActivity.class.getName(), read[0].getComponent().getClassName());
        assertEquals("1004", read[0].getStringExtra(ReaderActivity.EXTRA_BOOK_ID));
        assertEquals("Stars Over Marigold Street", read[0].getStringExtra(ReaderActivity.EXTRA_BOOK_NAME));
    }
}
