package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ads2.AdHelper;
import app.core.TaskHandler;
import app.reader.ReaderPrefsHelper;
import app.util.AppUtils;
import kotlin.Pair;
import login.SubscriptionState;
import stubs.billing.BillingStandIn;
import subscription.SubscriptionManager2;
import testing.Screen;
import testing.Tap;
import testing.StandInServer;

/**
 * The VIP page, opened as Me opens it, with the real App: it lists the three plans, and the user
 * stays non-VIP after opening it and restoring (the ad SDK's start, which runs LoginStateUpdater,
 * changes nothing); only a subscription the account holds makes the user VIP. Then the gates that
 * rest on it: the ad-free time and the daily download quota.
 */
@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {

    private static VIPActivity openFromMe() {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        VIPActivity.gotoActivity(from, "mine");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(VIPActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VIPActivity.class, intent).setup().get();
    }

    @Test
    public void aNonPayingUserSeesThePlansAndStaysNonVip() throws Exception {
        // The app's own Play Billing client, which finds no Play Store here.
        assertFalse(SubscriptionManager2.INSTANCE.getBillingClient() instanceof BillingStandIn);
        AdHelper.getAdManager();
        VIPActivity vip = openFromMe();
        Tap.on(vip.findViewById(R.id.restore));
        Screen.waitUntil(() -> App.mainController.getEvents().getValue());
        // Gives the billing client the same time to answer the restore.
        Screen.waitUntil(() -> false);

        assertTrue("the ad SDK has started", App.mainController.getEvents().getValue());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.subs_parent_layout).getVisibility());
        List<String> texts = Screen.texts(vip.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("$9.99/Week", "$34.99/Month", "$119.99/Year")));
        assertFalse(UserPersist.isVip());

        // A plan tapped without Play billing gets the unpaid answer, once, and the page stays.
        Tap.on(vip.mBinding.monthSubsTv);
        Screen.waitUntil(() -> false);
        assertFalse(vip.isFinishing());
        assertFalse(UserPersist.isVip());
    }

    @Test
    public void aSubscriptionTheAccountHoldsMakesTheUserVip() throws Exception {
        StandInServer.server.baseUrl();
        BillingClient real = SubscriptionManager2.INSTANCE.getBillingClient();
        BillingStandIn billing = new BillingStandIn();
        billing.setPurchase("monthly_34.99");
        SubscriptionManager2.INSTANCE.setBillingClient(billing);
        try {
            VIPActivity vip = openFromMe();
            Screen.waitUntil(UserPersist::isVip);

            assertTrue(UserPersist.isVip());
            assertEquals(View.GONE, vip.findViewById(R.id.subs_parent_layout).getVisibility());
        } finally {
            SubscriptionManager2.INSTANCE.setBillingClient(real);
            SubscriptionState.setVipPair(new Pair<>(false, ""));
        }
    }

    @Test
    public void adsStayOffOnlyUntilTheFreeTimeEnds() {
        long now = System.currentTimeMillis() / 1000;
        AppUtils.putLong2("SP_EXPIRE_FREE_ADS_TIME", now + 60);
        assertTrue(ReaderPrefsHelper.isFreeAdsActive());
        AppUtils.putLong2("SP_EXPIRE_FREE_ADS_TIME", now - 1);
        assertFalse(ReaderPrefsHelper.isFreeAdsActive());
    }

    @Test
    public void aVipDownloadsFiveBooksADayOthersOne() {
        TaskHandler.resetDailyCounters();
        AppUtils.putInt2("sp_downloadtime", 1);
        assertTrue(TaskHandler.hasNoDownloadChance());

        SubscriptionState.setVipPair(new Pair<>(true, "Weekly"));
        try {
            assertFalse(TaskHandler.hasNoDownloadChance());
            AppUtils.putInt2("sp_downloadtime", 5);
            assertTrue(TaskHandler.hasNoDownloadChance());
        } finally {
            SubscriptionState.setVipPair(new Pair<>(false, ""));
            TaskHandler.maxDownloadChances = 1;
        }
    }
}
