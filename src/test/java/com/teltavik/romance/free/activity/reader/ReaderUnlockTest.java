package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.teltavik.romance.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.mediation.MediationLineItem;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The reader's rewarded unlock of a locked chapter: the chapter unlocks only behind a rewarded
 * video. With none ready (the ad SDKs here never fill) the lock stays and nothing is unlocked;
 * when the rewarded video that UnlockAdListener waits on closes, the reader posts user/unlock
 * and the chapter opens. The lock covers the locked chapter's page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderUnlockTest {

    @Test
    public void theChapterUnlocksOnlyBehindTheRewardedVideo() throws Exception {
        ReaderActivity reader = openLockedChapter();
        PageView pageView = reader.pageView;
        Tap.on(pageView.lockChapterView.findViewById(R.id.lock_iv));
        Screen.waitUntil(() -> false);
        assertEquals(View.VISIBLE, pageView.lockChapterView.getVisibility());
        assertFalse(StandInServer.server.requests().contains("POST /user/unlock"));

        String chapterId = pageView.pageLoader.currentChapter.chapterId;
        new UnlockAdListener(pageView, "1003", chapterId, new UnlockCallback(pageView)).onAdClosed(new MediationLineItem());
        Screen.waitUntil(() -> pageView.lockChapterView.getVisibility() == View.GONE);

        assertEquals(View.GONE, pageView.lockChapterView.getVisibility());
        assertTrue(StandInServer.server.requests().contains("POST /user/unlock"));
    }

    /** Book 1003's second chapter, which is locked for a user who is not VIP. */
    private static ReaderActivity openLockedChapter() throws Exception {
        ReaderActivity reader = ReaderRulesTest.open("1003", 1);
        Screen.waitUntil(() -> reader.pageView.lockChapterView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, reader.pageView.lockChapterView.getVisibility());
        // The lock lies over the whole page: the locked chapter's text can't be read below it.
        Rect lock = new Rect();
        Rect page = new Rect();
        assertTrue(reader.pageView.lockChapterView.getGlobalVisibleRect(lock));
        reader.pageView.readRecyclerView.getGlobalVisibleRect(page);
        assertTrue(lock + " over " + page, lock.contains(page));
        return reader;
    }
}
