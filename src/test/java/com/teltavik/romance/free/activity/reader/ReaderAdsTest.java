package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.reader.page.TxtPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import app.ads.feed.NativeAdPool;
import app.util.AppUtils;
import channel.ChannelManager;
import kotlin.Pair;
import login.SubscriptionState;
import testing.Screen;
import testing.StandInServer;

/**
 * The reader's ad slots, with the AppLovin MAX stand-in the build uses: a reader opened as a book card
 * opens it joins a native feed pool to its lifecycle and puts a banner under the page; no banner
 * for a VIP, in the free-ads window or in the rocket channel (which has no feed pool either).
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderAdsTest {

    @After
    public void resetProcessState() {
        SubscriptionState.setVipPair(new Pair<>(false, ""));
        ChannelManager.setChannel("gp", false);
    }

    @Test
    public void theReaderJoinsItsFeedPoolAndShowsABanner() throws Exception {
        ActivityController<ReaderActivity> controller = open();
        ReaderActivity reader = controller.get();
        NativeAdPool pool = reader.getFeedListPools();
        assertNotNull(pool);
        assertEquals(reader, pool.activity);
        assertTrue(banner(reader).getChildAt(0) instanceof MaxAdView);
        controller.pause().stop().destroy();
        assertNull(reader.getFeedListPools());
    }

    @Test
    public void noBannerForAVip() throws Exception {
        SubscriptionState.setVipPair(new Pair<>(true, "Monthly"));
        assertEquals(0, banner(open().get()).getChildCount());
    }

    /** A chapter's pages hold ad pages and in-text ad blocks for a reader who isn't VIP, and none for a VIP. */
    @Test
    @Config(qualifiers = "h140dp") // Robolectric's text has no height: here each line is a page, as in a long chapter
    public void inTextAdSlotsFollowTheVipState() throws Exception {
        AppUtils.putInt2("read_txt_size", 40); // large type, so the chapter takes enough pages for ads
        SubscriptionState.setVipPair(new Pair<>(true, "Monthly"));
        assertEquals(0, adSlots(open().get()));
        SubscriptionState.setVipPair(new Pair<>(false, ""));
        assertTrue(adSlots(open().get()) > 0);
    }

    @Test
    public void noBannerInTheFreeAdsWindow() throws Exception {
        AppUtils.putLong2("SP_EXPIRE_FREE_ADS_TIME", System.currentTimeMillis() / 1000 + 3600);
        assertEquals(0, banner(open().get()).getChildCount());
    }

    @Test
    public void noAdsInTheRocketChannel() throws Exception {
        ChannelManager.setChannel("rocket", false);
        ReaderActivity reader = open().get();
        assertNull(reader.getFeedListPools());
        assertEquals(0, banner(reader).getChildCount());
    }

    private static ActivityController<ReaderActivity> open() {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ReaderActivity.Companion.gotoActivity(from, "1001", "The Lighthouse Letters", "Clara Wynn", "b1001.png", "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ReaderActivity.class, intent).setup();
    }

    private static int adSlots(ReaderActivity reader) throws InterruptedException {
        Screen.waitUntil(() -> reader.pageView != null && reader.pageView.chapterAdapter != null
                && !reader.pageView.chapterAdapter.pages.isEmpty());
        int slots = 0;
        for (Object page : reader.pageView.chapterAdapter.pages) {
            slots += page instanceof TxtPage && (((TxtPage) page).type == 5 || ((TxtPage) page).pageInner.isParaStart) ? 1 : 0;
        }
        return slots;
    }

    private static ViewGroup banner(ReaderActivity reader) {
        return reader.findViewById(R.id.ad_container_banner);
    }
}
