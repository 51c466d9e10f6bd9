package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.ReaderActivityTest;
import com.teltavik.romance.free.activity.reader.ReaderRulesTest;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Pair;
import login.SubscriptionState;
import stubs.billing.BillingStandIn;
import subscription.SubscriptionManager2;
import testing.Screen;
import testing.Tap;

/**
 * A non-VIP reader on a locked chapter goes VIP through the lock's own button: the VIP page finds
 * the subscription the test's account holds, and back in the reader the same chapter, picked again
 * from the chapter list, shows its text with no lock.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOpensLockedChapterTest {

    @Test
    public void aTestSetPurchaseMakesTheUserVipAndOpensALockedChapter() throws Exception {
        // book 1003 has one free chapter; the second is locked for a non-VIP user
        ActivityController<ReaderActivity> readerCtl = ReaderRulesTest.start("1003", 1);
        ReaderActivity reader = readerCtl.get();
        Screen.waitUntil(() -> ReaderActivityTest.pages(reader).contains("The shop ledger"));
        assertFalse(UserPersist.isVip());
        assertEquals(1, reader.getMChapterIndex());
        assertEquals(View.VISIBLE, reader.pageView.lockChapterView.getVisibility());

        BillingClient real = SubscriptionManager2.INSTANCE.getBillingClient();
        BillingStandIn billing = new BillingStandIn();
        billing.setPurchase("monthly_34.99");
        SubscriptionManager2.INSTANCE.setBillingClient(billing);
        try {
            Tap.on(reader.pageView.lockChapterView.findViewById(R.id.goto_vip_btn));
            Intent toVip = shadowOf(reader).getNextStartedActivity();
            assertEquals("UnlockThis", toVip.getStringExtra(VIPActivity.FROM));
            ActivityController<VIPActivity> vipCtl = becomeVip(readerCtl, toVip);

            Tap.on(vipCtl.get().findViewById(R.id.back));
            assertTrue(vipCtl.get().isFinishing());
            vipCtl.pause().stop().destroy();
            readerCtl.restart().resume();
            // The reader does nothing on return; the lock is weighed again when a chapter is
            // shown. The reader's own way back to it: the chapter list from the menu, chapter 2.
            Tap.on(reader.catalogIv);
            // (the drawer slides in by a drag animation that needs drawing, so it is not awaited)
            RecyclerView list = reader.readChapterNavigationView.findViewById(R.id.recyclerView);
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Screen.waitUntil(() -> reader.pageView.lockChapterView.getVisibility() == View.GONE
                    && ReaderActivityTest.pages(reader).contains("The shop ledger"));

            assertEquals(1, reader.getMChapterIndex());
            assertEquals(View.GONE, reader.pageView.lockChapterView.getVisibility());
            assertTrue(ReaderActivityTest.pages(reader), ReaderActivityTest.pages(reader).contains("she had three days to find out"));
        } finally {
            SubscriptionManager2.INSTANCE.setBillingClient(real);
            SubscriptionState.setVipPair(new Pair<>(false, ""));
        }
    }

    /**
     * The reader's way to the VIP page, taken: the page, opened over the stopped reader, finds the
     * subscription the test's account holds and makes the user VIP.
     */
    public static ActivityController<VIPActivity> becomeVip(ActivityController<ReaderActivity> readerCtl, Intent toVip) throws InterruptedException {
        assertEquals(VIPActivity.class.getName(), toVip.getComponent().getClassName());
        readerCtl.pause().stop();
        ActivityController<VIPActivity> vipCtl = Robolectric.buildActivity(VIPActivity.class, toVip).setup();
        Screen.waitUntil(UserPersist::isVip);
        assertTrue(UserPersist.isVip());
        return vipCtl;
    }
}
