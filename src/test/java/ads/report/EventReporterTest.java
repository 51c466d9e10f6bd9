package ads.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tornerel.ads.core.api.TorneRelAds;
import com.tornerel.ads.core.api.ad.BannerAdView;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.api.tracker.custom.EventCallback;
import com.tornerel.ads.core.api.tracker.custom.EventData;
import com.tornerel.ads.core.internal.adcore.SdkCore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import ads.loader.Mediator;
import ads.loader.MediatorTest;
import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;
import testing.Screen;
import testing.StandInServer;

/**
 * What the SDK reports while a banner ad unit loads: line item "fail" answers no fill, "fill" fills.
 * Each request and result reaches the registered event callbacks with its event id, the line
 * item's network, network ad unit and eCPM and its result ("res": the error's result code for a
 * failure, 1 when nothing else sets it), and the DataFlyer posts the events to the event url of
 * the stand-in's config.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    /** A banner network whose "fail…" ad units answer no fill and the others fill. */
    public static class AnsweringBanner extends MediatorTest.TestBanner {
        private boolean filled;

        public AnsweringBanner(Context context, ILineItem lineItem) {
            super(context, lineItem);
        }

        @Override
        public void loadAd() {
            if (((MediationLineItem) getLineItem()).marketplaceAdUnitId.startsWith("fail")) {
                notifyAdLoadFailed(new AdError(3, "No Fill"));
            } else {
                filled = true;
                notifyAdLoaded();
            }
        }

        @Override
        public boolean isReady() {
            return filled;
        }
    }

    private static String lineItem(String id, int priority, String ecpm) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + id + "\",\"lineitem_id\":\"li-" + id + "\",\"ad_type\":1,\"priority\":"
                + priority + ",\"ecpm\":\"" + ecpm + "\",\"network\":{\"id\":2,\"class\":\"" + AnsweringBanner.class.getName()
                + "\",\"param\":{\"adunit_id\":\"nw-" + id + "\"}}}";
    }

    @Test
    public void aLoadReportsItsLineItemEventsToTheCallbacksAndTheEventServer() throws Exception {
        StandInServer.server.baseUrl();
        SdkCore core = (SdkCore) TorneRelAds.getDefault();
        AtomicReference<Object> global = new AtomicReference<>();
        core.getGlobal(global::set);
        Screen.waitUntil(() -> global.get() != null);

        int before = StandInServer.server.requests().size();
        List<EventData> events = new ArrayList<>();
        EventCallback callback = events::add;
        core.t.add(callback);
        try {
            AdUnit unit = AdUnit.fromJson("unit", new JSONObject("{\"code\":0,\"ad_config\":[{\"ad_property\":{\"ad_id\":\"unit\","
                    + "\"ad_type\":1,\"mediation\":{\"mode\":0,\"parallel\":1,\"priority\":0},\"request_timeout\":5},"
                    + "\"mediations\":[" + lineItem("fail", 1, "2.5") + "," + lineItem("fill", 2, "1.5") + "]}]}"));
            BannerAdView ad = new BannerAdView(ApplicationProvider.getApplicationContext());
            Mediator mediator = new Mediator(unit, null, ad);
            mediator.adListener = ad;
            mediator.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            core.t.remove(callback);
        }

        // Event id, line item and result of each event: a request's result is left unset and
        // reported as 1; the no-fill error (code 3) is reported as 4.
        List<String> seen = new ArrayList<>();
        for (EventData e : events) {
            seen.add(e.getEventId() + ":" + e.getEvent().optString("li") + ":" + e.getEvent().optString("res"));
        }
        assertEquals(Arrays.asList("3000:li-fail:1", "3001:li-fail:4", "3000:li-fill:1", "3001:li-fill:1", "2001:li-fill:1"), seen);
        JSONObject failed = events.get(1).getEvent();
        assertEquals(2, failed.getInt("nw"));
        assertEquals("nw-fail", failed.getJSONObject("props").getString("nwad"));
        assertEquals(2.5, failed.getDouble("bidfloor"), 0.001);
        JSONObject loaded = events.get(4).getEvent();
        assertEquals("nw-fill", loaded.getJSONObject("props").getString("nwad"));
        assertEquals(1.5, loaded.getDouble("bidfloor"), 0.001);

        // Each event goes on to the event server the stand-in's config names.
        Screen.waitUntil(() -> eventPostsSince(before) == 5);
        assertEquals(5, eventPostsSince(before));
    }

    private static long eventPostsSince(int before) {
        List<String> requests = StandInServer.server.requests();
        return requests.subList(before, requests.size()).stream().filter("POST /v3/ska/events"::equals).count();
    }
}
