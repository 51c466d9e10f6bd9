/*
 * Drives Mediator with a BannerAdView under Robolectric's paused main looper. Each test builds an
 * AdUnit from config-style JSON whose line items all name TestBanner, starts the mediator, then
 * plays each line item's answer by hand. TestBanner records every loadAd in a static map keyed by
 * marketplace ad unit id, so requested() shows which line items were asked and in what order. The
 * listener set in setUp records the loaded and failed outcomes in events, and timeouts are reached
 * by advancing the looper clock with idle.
 */
package ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.tornerel.ads.core.api.ad.BannerAdView;
import com.tornerel.ads.core.api.listener.AdError;
import com.tornerel.ads.core.api.listener.SimpleAdListener;
import com.tornerel.ads.core.api.model.ILineItem;
import com.tornerel.ads.core.internal.adapter.BannerAd;
import com.tornerel.ads.core.internal.bid.BidLossNotice;
import com.tornerel.ads.core.internal.bid.BidWinNotice;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.mediation.AdUnit;
import ads.mediation.MediationLineItem;

/**
 * The mediation of a banner ad unit: line items load in priority order, one at a time; a line
 * item that fails or times out falls through to the next; the first that fills loads the ad. The
 * line items' network is a test banner network that fills or fails when the test says so.
 */
@RunWith(RobolectricTestRunner.class)
public class MediatorTest {

    /** A banner network: it loads when asked and fills or fails when the test says so. */
    public static class TestBanner extends BannerAd {
        /**
         * Static so the test can reach the instances the mediator builds from the class name in
         * the config. LinkedHashMap keeps insertion order, the order requested() returns; a
         * repeated id replaces the instance but keeps its first position.
         */
        static final Map<String, TestBanner> requests = new LinkedHashMap<>();
        private boolean filled;

        public TestBanner(Context context, ILineItem lineItem) {
            super(context, lineItem);
        }

        @Override
        public void loadAd() {
            // loadAd gives no answer, so the line item stays pending until the test calls fill or
            // noFill or the looper clock passes a timeout.
            requests.put(((MediationLineItem) getLineItem()).marketplaceAdUnitId, this);
        }

        /**
         * filled is set first so isReady is already true when notifyAdLoaded's listeners run.
         */
        void fill() {
            filled = true;
            notifyAdLoaded();
        }

        /**
         * Reports error code 3; in the tests below this moves the mediation on to the next line
         * item.
         */
        void noFill() {
            notifyAdLoadFailed(new AdError(3, "No Fill"));
        }

        @Override
        public boolean isReady() {
            return filled;
        }

        @Override
        public View getAdView() {
            return new View(ApplicationProvider.getApplicationContext());
        }

        @Override
        public boolean isHeaderBiddingReady() {
            return false;
        }

        @Override
        public void headerBidding() {
        }

        @Override
        public void notifyHeaderBiddingWin(BidWinNotice bidWinNotice) {
        }

        @Override
        public void notifyHeaderBiddingLoss(BidLossNotice bidLossNotice) {
        }

        @Override
        public void notifyAdClicked() {
        }

        @Override
        public void notifyAdClosed() {
        }

        @Override
        public void destroy() {
        }
    }

    private final List<String> events = new ArrayList<>();
    private BannerAdView ad;

    @Before
    public void setUp() {
        // requests is static and outlives each test, so it is cleared here; events and ad are
        // instance fields and start fresh with each test instance.
        TestBanner.requests.clear();
        ad = new BannerAdView(ApplicationProvider.getApplicationContext());
        ad.setAdListener(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                events.add("failed");
            }
        });
    }

    /** An ad unit of the banner network's line items "id:priority", as the config server sends it. */
    private static AdUnit unit(String... items) throws Exception {
        // Each item splits on ':' into id and priority, and the id also serves as the name. For
        // example "b:2" becomes a line item with id "b" and priority 2, which TestBanner records
        // under "b". The comma goes in only once the builder is non-empty.
        StringBuilder mediations = new StringBuilder();
        for (String item : items) {
            String[] parts = item.split(":");
            mediations.append(mediations.length() == 0 ? "" : ",")
                    .append("{\"id\":\"").append(parts[0]).append("\",\"name\":\"").append(parts[0])
                    .append("\",\"ad_type\":1,\"priority\":").append(parts[1]).append(",\"ecpm\":\"1\",")
                    .append("\"network\":{\"id\":2,\"class\":\"").append(TestBanner.class.getName()).append("\"}}");
        }
        // parallel is 1, matching the one-at-a-time loading the tests expect.
        return AdUnit.fromJson("unit", new JSONObject("{\"code\":0,\"ad_config\":[{\"ad_property\":{\"ad_id\":\"unit\","
                + "\"ad_type\":1,\"mediation\":{\"mode\":0,\"parallel\":1,\"priority\":0},\"request_timeout\":5},"
                + "\"mediations\":[" + mediations + "]}]}"));
    }

    private Mediator start(AdUnit unit) {
        // The BannerAdView is its own adListener, and outcomes reach the SimpleAdListener from
        // setUp. Idling at zero runs the posted start work, so the first loadAd has happened
        // before the test looks.
        Mediator mediator = new Mediator(unit, null, ad);
        mediator.adListener = ad;
        mediator.start();
        idle(Duration.ZERO);
        return mediator;
    }

    /**
     * Advances the paused main looper's clock by duration and runs whatever falls due, so timeouts
     * fire without waiting in real time.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static List<String> requested() {
        return new ArrayList<>(TestBanner.requests.keySet());
    }

    @Test
    public void lineItemsLoadInPriorityOrderAndTheFirstFillWins() throws Exception {
        // Priorities arrive as 2, 1, 3, and only "a" (priority 1) is asked, which shows both the
        // sort and that nothing loads in parallel.
        Mediator mediator = start(unit("b:2", "a:1", "c:3"));
        assertEquals(Arrays.asList("a"), requested());

        TestBanner.requests.get("a").noFill();
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("a", "b"), requested());

        // After b fills, requested() is still [a, b]: c is never asked once a line item wins.
        TestBanner.requests.get("b").fill();
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("loaded"), events);
        assertEquals(Arrays.asList("a", "b"), requested());
        assertEquals("b", ((MediationLineItem) mediator.getActiveAdapter().getLineItem()).marketplaceAdUnitId);
    }

    @Test
    public void aLineItemThatNeverAnswersTimesOutAndTheNextLoads() throws Exception {
        // a never calls fill or noFill, so only the clock can move the mediation on.
        start(unit("a:1", "b:2"));
        assertEquals(Arrays.asList("a"), requested());

        // The banner network's own load time (30 s) runs out; the mediation goes on to b.
        idle(Duration.ofSeconds(31));
        assertEquals(Arrays.asList("a", "b"), requested());

        TestBanner.requests.get("b").fill();
        idle(Duration.ZERO);
        assertEquals(Arrays.asList("loaded"), events);
    }

    @Test
    public void whenEveryLineItemFailsTheAdFailsOnce() throws Exception {
        // After both line items fail, ten more seconds of idling show that no late timer adds a
        // second failed event and no adapter is left active.
        Mediator mediator = start(unit("a:1", "b:2"));
        TestBanner.requests.get("a").noFill();
        idle(Duration.ZERO);
        TestBanner.requests.get("b").noFill();
        idle(Duration.ofSeconds(10));

        assertEquals(Arrays.asList("failed"), events);
        assertNull(mediator.getActiveAdapter());
    }
}
