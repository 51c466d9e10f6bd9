package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brandio.ads.placements.Placement;
import com.brandio.ads.request.AdRequest;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.html.HtmlAdBase;
import ads2.SdkController;
import testing.Screen;
import testing.StandInServer;

/**
 * The reader's Display.io slot against the stand-in's ad server: MainActivity initializes the
 * SDK with the server's placements, the reader requests an ad for its placement, the server's
 * test creative loads in a web view, and the feed's ad page shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderDisplayAdTest {

    @Test
    @Config(qualifiers = "h140dp") // Robolectric's text has no height: here each line is a page, as in a long chapter
    public void theReadersPlacementLoadsTheServersAdAndShowsItInTheFeed() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Screen.waitUntil(() -> SdkController.getInstance().initialized);
        assertTrue(SdkController.getInstance().initialized);

        ReaderActivity reader = open();
        Placement placement = com.brandio.ads.Controller.getInstance().getPlacement(reader.mDisplayID);
        Screen.waitUntil(() -> ad(placement) != null);
        HtmlAdBase ad = ad(placement);
        assertNotNull(ad);
        String markup = shadowOf(ad.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(markup, markup.contains("Test ad for placement " + reader.mDisplayID));

        // The web view finishing the page is the ad loaded.
        shadowOf(ad.webView).getWebViewClient().onPageFinished(ad.webView, "about:blank");
        Screen.waitUntil(() -> reader.mRequestID != null);
        assertNotNull(reader.mRequestID);

        RecyclerView.ViewHolder holder = ReaderEndTest.bind(reader, 5);
        ViewGroup item = (ViewGroup) holder.itemView;
        assertEquals(1, item.getChildCount());
        assertEquals(ad.getView(), item.getChildAt(0));
        assertTrue(ad.webView.getParent() != null);
    }

    /** The HTML ad the placement's request has loaded, once it has. */
    public static HtmlAdBase ad(Placement placement) {
        for (AdRequest request : placement.requests.values()) {
            if (request.sdkRequest != null && request.sdkRequest.editor != null
                    && request.sdkRequest.editor.pendingAd instanceof HtmlAdBase) {
                return (HtmlAdBase) request.sdkRequest.editor.pendingAd;
            }
        }
        return null;
    }

    public static ReaderActivity open() {
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ReaderActivity.Companion.gotoActivity(from, "1001", "The Lighthouse Letters", "Clara Wynn", "b1001.png", "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
    }
}
