package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brandio.ads.placements.Placement;
import com.calsavex.ads.DioActivity;
import com.calsavex.ads.ads.components.MraidBridge;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.activity.reader.ReaderDisplayAdTest;
import com.teltavik.romance.free.activity.reader.ReaderEndTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads2.SdkController;
import testing.Screen;
import testing.StandInServer;

/**
 * The reader's display slot shows the stand-in's interscroller HTML ad in its feed: once its page
 * is on screen, the ad lays its "Scroll to continue" strip over the creative and, viewable, pings
 * its impression beacon at the stand-in. The creative's MRAID bridge then opens its click (the
 * click tracking reaches the stand-in, and the SDK's DioActivity opens the link) and closes the ad
 * (its slot in the feed collapses).
 */
@RunWith(RobolectricTestRunner.class)
public class InterscrollerHtmlAdTest {

    @Test
    @Config(qualifiers = "h140dp") // Robolectric's text has no height: here each line is a page, as in a long chapter
    public void theReadersInterscrollerCountsItsImpressionAndAnswersItsMraidOpenAndClose() throws Exception {
        String server = StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        Screen.waitUntil(() -> SdkController.getInstance().initialized);

        ReaderActivity reader = ReaderDisplayAdTest.open();
        Placement placement = com.brandio.ads.Controller.getInstance().getPlacement(reader.mDisplayID);
        Screen.waitUntil(() -> ReaderDisplayAdTest.ad(placement) != null);
        InterscrollerHtmlAd ad = (InterscrollerHtmlAd) ReaderDisplayAdTest.ad(placement);
        assertNotNull(ad);
        shadowOf(ad.webView).getWebViewClient().onPageFinished(ad.webView, "about:blank");
        Screen.waitUntil(() -> reader.mRequestID != null);

        // The feed binds its ad page, which shows the ad; the page is put on screen whole (this short
        // screen's page list has no room for the creative).
        RecyclerView.ViewHolder holder = ReaderEndTest.bind(reader, 5);
        assertFalse(ad.impressionSent);
        reader.addContentView(holder.itemView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String impression = "GET /calsavex/impression/" + reader.mDisplayID;
        Screen.waitUntil(() -> received(impression));
        View slot = ad.getView();
        assertTrue(slot.isShown());
        assertTrue(ad.sponsoredLabelLayout.isShown());
        assertEquals("Scroll to continue with content",
                ((TextView) ad.sponsoredLabelLayout.getChildAt(0)).getText().toString());
        assertTrue(ad.impressionSent);
        assertTrue(received(impression));

        MraidBridge bridge = (MraidBridge) shadowOf(ad.webView).getJavascriptInterface("mraidBridge");
        assertNotNull(bridge);
        assertEquals("default", bridge.getState());
        String link = server + "calsavex/landing/" + reader.mDisplayID;
        bridge.open(link);
        String click = "GET /calsavex/click/" + reader.mDisplayID;
        Screen.waitUntil(() -> received(click));
        assertTrue(received(click));
        Intent started = shadowOf(reader).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DioActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("clk"));

        bridge.close();
        Screen.waitUntil(() -> slot.getLayoutParams().height == 0);
        assertEquals(0, slot.getLayoutParams().height);
        assertEquals("hidden", ad.state);
        assertFalse(ad.viewable);
    }

    private static boolean received(String request) {
        for (String line : StandInServer.server.requests()) {
            if (line.startsWith(request)) {
                return true;
            }
        }
        return false;
    }
}
