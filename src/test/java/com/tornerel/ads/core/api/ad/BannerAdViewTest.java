package com.tornerel.ads.core.api.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.test.core.app.ApplicationProvider;

import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.SimpleAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import testing.Screen;
import testing.StandInServer;

/**
 * A banner ad of a TorneRel ad unit loads as the app's ad loader makes it: the ad unit's config
 * comes from the config server (the stand-in, whose units hold no line items) and goes to the
 * mediation, which ends the load as failed, once, and leaves the ad not ready.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    @Test
    public void aBannerOfAUnitWithNoLineItemsFailsToLoad() throws Exception {
        StandInServer.server.baseUrl();
        BannerAdView banner = new BannerAdView(ApplicationProvider.getApplicationContext());
        banner.setAdUnitId("banner-unit");
        AtomicReference<AdError> failed = new AtomicReference<>();
        banner.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdFailedToLoad(AdError adError) {
                failed.set(adError);
            }
        });
        banner.loadAd();
        Screen.waitUntil(() -> failed.get() != null);

        assertNotNull(failed.get());
        assertNotNull(banner.getMediator());
        assertEquals(0, banner.getMediator().lineItems.size());
        assertFalse(banner.isReady());
        assertFalse(banner.isLoading());
        assertEquals(1, StandInServer.server.requests().stream().filter(r -> r.startsWith("POST /v3/ska/ska")).count());
    }
}
