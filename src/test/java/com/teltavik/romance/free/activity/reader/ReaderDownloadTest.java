package com.teltavik.romance.free.activity.reader;

import static com.teltavik.romance.free.activity.VipOpensLockedChapterTest.becomeVip;
import static com.teltavik.romance.free.activity.reader.ReaderActivityTest.pages;
import static com.teltavik.romance.free.activity.reader.ReaderMenuTest.loaded;
import static com.teltavik.romance.free.activity.reader.ReaderProgressTest.asked;
import static com.teltavik.romance.free.activity.reader.ReaderRulesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kotlin.Pair;
import login.SubscriptionState;
import stubs.billing.BillingStandIn;
import subscription.SubscriptionManager2;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * Whole-book download from the reader's menu: a user who is not VIP is sent to the VIP page, where
 * the test's account holds a test-set subscription; back in the reader, now VIP, the download
 * saves every chapter, and with the network gone the book reopens from what was saved, at the
 * chapter left, with no request to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderDownloadTest {

    @Test
    public void aVipDownloadsTheBookAndReadsItOffline() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // book 1005 has one free chapter; a VIP reads them all
        ReaderActivity.Companion.gotoActivity(from, "1005", "Ashes of the Northern Crown", "Jonah Reyes", "b1005.png", 1, "shelf");
        ActivityController<ReaderActivity> readerCtl =
                Robolectric.buildActivity(ReaderActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        ReaderActivity reader = loaded(readerCtl.get());
        Screen.waitUntil(() -> reader.getMDownloadHelper().chapterList != null);

        BillingClient real = SubscriptionManager2.INSTANCE.getBillingClient();
        BillingStandIn billing = new BillingStandIn();
        billing.setPurchase("monthly_34.99");
        SubscriptionManager2.INSTANCE.setBillingClient(billing);
        try {
            ReaderRulesTest.download(reader);
            Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
            becomeVip(readerCtl, shadowOf(reader).getNextStartedActivity()).pause().stop().destroy();
            readerCtl.restart().resume();

            ReaderRulesTest.download(reader);
            Screen.waitUntil(() -> "Downloaded".contentEquals(reader.mDownloadBtn.getText()));
            assertEquals("Downloaded", reader.mDownloadBtn.getText().toString());
            assertEquals("Download is already completed,Enjoy reading now", ShadowToast.getTextOfLatestToast());
            readerCtl.pause().stop().destroy();

            Context app = ApplicationProvider.getApplicationContext();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            long asked = asked("GET /content/1005/") + asked("GET /user/chapters_book_progress/1005");
            ReaderActivity offline = loaded(open("1005", 0));

            assertEquals(1, offline.getMChapterIndex());
            assertTrue(pages(offline), pages(offline).contains("The snow came early to the high pass"));
            assertEquals(asked, asked("GET /content/1005/") + asked("GET /user/chapters_book_progress/1005"));

            // A chapter whose saved file is gone (the cache was cleared) is not read as an empty chapter.
            ChapterCacheManager.getChapterFile("1005", "100503").delete();
            ReaderActivity third = loaded(open("1005", 2));
            assertTrue(pages(third), pages(third).contains("The gates of Valdmark opened for no one"));
        } finally {
            SubscriptionManager2.INSTANCE.setBillingClient(real);
            SubscriptionState.setVipPair(new Pair<>(false, ""));
        }
    }
}
