package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAds;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.teltavik.romance.free.activity.reader.page.TxtPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.feed.NativeAdPool;
import app.reader.adapter.ContentAdHolder;
import app.reader.adapter.PageAdapter;
import testing.Screen;
import testing.StandInServer;

/**
 * The reader's native feed slot with the MAX stand-in handing out blank ads: the pool the reader
 * opens loads an ad through its own task and listener; a page's in-text ad block takes that ad from
 * the pool and shows it, and the pool loads the next one.
 *
 * Under Robolectric's text layout a paragraph takes one line, so the stand-in's three-paragraph
 * chapters never reach the four pages the pager wants before an in-text ad block; the page view is
 * given the reader's first text page with the block after its first paragraph, as the pager marks
 * one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderFeedAdTest {

    @After
    public void noBlankAds() {
        MaxAds.blankAds = false;
    }

    @Test
    public void aPagesAdBlockShowsTheAdFromThePool() throws Exception {
        MaxAds.blankAds = true;
        StandInServer.server.baseUrl();
        ReaderActivity reader = ReaderDisplayAdTest.open();
        NativeAdPool pool = reader.getFeedListPools();
        Screen.waitUntil(() -> pool.adView != null && reader.pageView != null
                && reader.pageView.chapterAdapter != null && !reader.pageView.chapterAdapter.pages.isEmpty());
        MaxNativeAdView pooled = pool.adView;
        assertNotNull(pooled);
        assertFalse(pool.loading);
        assertEquals("Ad", pooled.getTitleTextView().getText().toString());

        RecyclerView feed = reader.pageView.readRecyclerView;
        PageAdapter adapter = (PageAdapter) feed.getAdapter();
        TxtPage text = null;
        for (Object page : adapter.pages) {
            if (text == null && ((TxtPage) page).type == 1 && !((TxtPage) page).pageInner.lineParaIndices.isEmpty()) {
                text = (TxtPage) page;
            }
        }
        assertNotNull(text);
        TxtPage adPage = new TxtPage();
        adPage.type = 2;
        adPage.pageInner.lines.addAll(text.pageInner.lines);
        adPage.pageInner.lineParaIndices.addAll(text.pageInner.lineParaIndices);
        adPage.pageInner.paraStartIndex = text.pageInner.lineParaIndices.get(0);
        adPage.pageInner.isParaStart = true;
        ContentAdHolder holder = (ContentAdHolder) adapter.onCreateViewHolder(feed, 2);
        holder.contentAdView.setContents(reader, adPage, 0);

        assertSame(pooled, adBlockContent(holder.contentAdView));
        assertFalse(pooled.getTitleTextView().isClickable());
        assertSame(pooled, pool.viewRef.get());
        MaxAd ad = (MaxAd) pool.adRef.get();
        assertEquals(MaxAdFormat.NATIVE, ad.getFormat());
        assertEquals("YOUR_NATIVE_AD_UNIT_ID", ad.getAdUnitId());
        assertEquals("stand-in", ad.getNetworkName());
        assertEquals(0, ad.getRevenue(), 0);

        // Taken from the pool, so the pool loads the next ad five seconds on.
        assertNull(pool.adView);
        Screen.waitUntil(() -> pool.adView != null);
        assertNotNull(pool.adView);
        assertNotSame(pooled, pool.adView);
    }

    /** What the page's ad frame holds. */
    private static View adBlockContent(LinearContentAdView page) {
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            if (child instanceof FrameLayout && ((FrameLayout) child).getChildCount() > 0) {
                return ((FrameLayout) child).getChildAt(0);
            }
        }
        return null;
    }
}
