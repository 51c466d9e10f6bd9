package com.tornerel.ads.core.internal.adcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.model.AdType;
import com.tornerel.ads.core.api.tracker.TorneRelAdsTracker;
import com.tornerel.ads.core.api.tracker.custom.EventCallback;
import com.tornerel.ads.core.api.tracker.custom.EventData;
import com.tornerel.ads.core.internal.adconfig.model.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import ads.mediation.AdUnit;
import testing.Screen;
import testing.StandInServer;

/**
 * The TorneRel SDK core: its global config comes from the config server (here the stand-in, which
 * serves a plain config with no ads), and the events the mediation tracks reach the custom event
 * callbacks with their event id.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkCoreTest {

    @Test
    public void globalConfigComesFromTheConfigServer() throws Exception {
        // Touching the shared server first sets the setting ApiConfig reads once, so this must
        // come before the SDK makes any call.
        StandInServer.server.baseUrl();
        SdkCore core = (SdkCore) TorneRelAds.getDefault();
        AtomicReference<Object> received = new AtomicReference<>();
        core.getGlobal(received::set);
        // The config comes back asynchronously, so the main looper is run until the callback has
        // delivered it.
        Screen.waitUntil(() -> received.get() != null);

        assertNotNull(received.get());
        assertEquals("standin", ((Global) received.get()).configId);
        assertEquals("standin", core.getGlobal().configId);
    }

    @Test
    public void trackedEventsReachTheEventCallbacks() {
        SdkCore core = (SdkCore) TorneRelAds.getDefault();
        AtomicReference<EventData> received = new AtomicReference<>();
        EventCallback callback = received::set;
        core.t.add(callback);
        try {
            TorneRelAdsTracker.getInstance().trackAdUnitRequest(AdUnit.create(AdType.Banner, "unit-1"));
        } finally {
            // Removed in finally, so the callback never stays on the shared default core for later
            // tests.
            core.t.remove(callback);
        }

        // No looper runs before this check, so the event must have reached the callback during the
        // track call itself.
        assertEquals(2000, received.get().getEventId());
        assertEquals("unit-1", received.get().getEvent().optString("ad"));
        assertEquals(AdType.Banner.getType(), received.get().getEvent().optInt("ad_format_id"));
    }
}
