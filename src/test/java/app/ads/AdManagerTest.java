package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.MaxAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ads2.AdHelper;
import testing.StandInServer;

/**
 * The ad slots as the app's AdManager builds them: with no Remote Config value for ad_config_v12
 * they come from AdFactory's built-in JSON; a slot's load that gets no answer is given up after
 * 45 s, and its listener hears the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void withoutARemoteConfigTheSlotsComeFromTheBuiltInConfig() {
        StandInServer.server.baseUrl();
        AdManager manager = AdHelper.getAdManager();
        AdSlot splash = manager.getAd("allSplash_admob");
        assertTrue(splash instanceof AdmobAd);
        assertEquals(AdType2.SPLASH, splash.getAdType());
        assertEquals("ca-app-pub-0000000000000000/0000000000", splash.adUnit);
        AdSlot interstitial = manager.getAd("allInt_H");
        assertTrue(interstitial instanceof MaxAdPlacement);
        assertEquals("MAX_AD_UNIT_ID_2", interstitial.adUnit);
        assertSame(splash, manager.getAd("allSplash_admob"));
    }

    @Test
    public void anInterstitialLoadWithNoAnswerIsGivenUpAfter45Seconds() {
        StandInServer.server.baseUrl();
        AdSlot slot = AdHelper.getAdManager().getAd("allInt_M");
        boolean[] failed = {false};
        slot.registerListener(new AdCallback() {
            @Override
            public void onAdLoaded(AdSlot adSlot) {
                // The failure path: the no-fill callbacks report through this one.
                failed[0] = adSlot == slot;
            }

            @Override
            public void onAdFailed(AdSlot adSlot) {
            }

            @Override
            public void onAdShown(AdSlot adSlot) {
            }
        });
        // The MAX stand-in, as an ad server out of reach, never answers.
        MaxAds.noAnswer = true;
        slot.load();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertTrue(slot.isLoading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(slot.isLoading());
        assertTrue(failed[0]);
    }
}
