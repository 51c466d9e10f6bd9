package ads.formats;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calsavex.ads.ads.components.ArcSegment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads2.SdkController;

/**
 * An in-feed HTML ad's impression counts only once the share of it on screen reaches the SDK's
 * viewability threshold (the placements answer's "viewabilityPercent").
 */
@RunWith(RobolectricTestRunner.class)
public class ViewabilityListenerTest {

    @Test
    public void theImpressionWaitsForTheViewabilityThreshold() {
        SdkController.getInstance().retryCount = 50;
        HtmlAd ad = new HtmlAd("feed", new JSONObject(), new JSONObject());
        ViewabilityListener listener = new ViewabilityListener(new ArcSegment(ad, 1), 1);

        listener.a(30, 30);
        assertFalse(ad.impressionSent);

        listener.a(50, 50);
        assertTrue(ad.impressionSent);
    }
}
