/*
 * Runs one in-feed video placement through the SDK under Robolectric. The test initialises
 * SdkController on a bare activity, requests the placement and waits for the request listener to
 * hand back an Editor. It then shows the Editor's first ad to fire its load callback, and attaches
 * the activity to check the player's media URI.
 */
package ads.formats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.constraintlayout.widget.x_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads2.AdCallback;
import ads2.AdRequest2;
import ads2.SdkController;
import queue.Editor;
import testing.Screen;
import testing.StandInServer;

/**
 * The stand-in ad server's in-feed video ad: the request for its placement returns a VAST video
 * ad unit, which loads its media file and, attached to an activity, builds its player on the
 * file the server serves.
 */
@RunWith(RobolectricTestRunner.class)
public class VastVideoAdTest {

    @Test
    public void theServersVideoAdLoadsAndPlaysItsMediaFile() throws Exception {
        String server = StandInServer.server.baseUrl();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkController.getInstance().init2(activity, new x_2((byte) 0, 5), "test-app");
        // The request is sent only after initialized is set; Screen.waitUntil polls until then.
        Screen.waitUntil(() -> SdkController.getInstance().initialized);

        AdRequest2 request = new AdRequest2();
        request.placement = "calsavex-infeed-video";
        request.requestId = "request-1";
        // A one-element array lets the anonymous listener store the Editor where the test can read
        // it; onNoAds leaves it null, so the assertNotNull below fails.
        Editor[] received = {null};
        request.listener = new AdRequest2.RequestListener() {
            @Override
            public void onAdReceived(Editor editor) {
                received[0] = editor;
            }

            @Override
            public void onNoAds(String message) {
            }
        };
        request.request();
        Screen.waitUntil(() -> received[0] != null);
        assertNotNull(received[0]);

        // The head ad is read before showNext so its load listener is in place first; assertTrue
        // right after showNext expects the callback to have run by the time showNext returns.
        VastVideoAd ad = (VastVideoAd) received[0].ads.peek();
        boolean[] loaded = {false};
        ad.listeners.add(new AdCallback((ads2.AdLoadListener) () -> loaded[0] = true, 2));
        received[0].showNext();
        assertTrue(loaded[0]);

        // The player is checked only after a context is attached; the expected URI is the server's
        // base URL plus a media path named after the placement.
        ad.attachContext(activity);
        assertEquals(server + "calsavex/media/calsavex-infeed-video.wav", ad.adContainer.videoView.uri.toString());
        assertEquals(ad.adContainer.playerView, ad.getView());
    }
}
