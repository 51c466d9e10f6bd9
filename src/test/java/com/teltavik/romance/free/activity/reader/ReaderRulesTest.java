package com.teltavik.romance.free.activity.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.wigets.DownloadConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import testing.Screen;
import testing.StandInServer;

/**
 * The reader's rules, opened as a book card opens it against the book-server stand-in, for a
 * user who is not VIP: a chapter past the book's free chapters stays behind the lock view, the
 * text size set in the style dialog (kept in MMKV) lays the page out, and a whole-book download
 * asks to go VIP while the day's download chance lasts.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderRulesTest {

    @Test
    public void aLockedChapterShowsTheLockView() throws Exception {
        // book 1003 has one free chapter; the second is locked for this user
        ReaderActivity reader = open("1003", 1);
        Screen.waitUntil(() -> reader.pageView != null && reader.pageView.chapterAdapter != null
                && !reader.pageView.chapterAdapter.pages.isEmpty());
        assertEquals(1, reader.getMChapterIndex());
        assertEquals(View.VISIBLE, reader.pageView.lockChapterView.getVisibility());
    }

    @Test
    public void theStyleDialogsTextSizeLaysOutThePage() throws Exception {
        ReaderActivity reader = open("1001", 0);
        Screen.waitUntil(() -> reader.pageView != null && reader.pageView.chapterAdapter != null
                && !reader.pageView.chapterAdapter.pages.isEmpty());
        reader.findViewById(R.id.setting_ic).performClick();
        Dialog style = ShadowDialog.getLatestDialog();
        style.findViewById(R.id.Subjoin_tv).performClick();

        assertEquals(20, AppUtils.getInt2("read_txt_size", 0));
        float px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, App.instance.getResources().getDisplayMetrics());
        assertEquals(px, reader.pageView.pageLoader.getMContentPaint().getTextSize(), 0f);
    }

    @Test
    public void wholeBookDownloadAsksANonVipUserToGoVipOncePerDay() throws Exception {
        ReaderActivity reader = open("1001", 0);
        Screen.waitUntil(() -> reader.getMDownloadHelper() != null && reader.getMDownloadHelper().chapterList != null);
        reader.mDownloadBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        AppUtils.putInt2("sp_downloadtime", 1);
        reader.mDownloadBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0 download chance left,please come back tomorrow", ShadowToast.getTextOfLatestToast());
    }

    static ReaderActivity open(String bookId, int chapter) {
        return start(bookId, chapter).get();
    }

    /** The reader on a book's chapter, opened as the app opens it, with its controller. */
    public static ActivityController<ReaderActivity> start(String bookId, int chapter) {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ReaderActivity.Companion.gotoActivity(from, bookId, "", "", "", chapter, "test");
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ReaderActivity.class, intent).setup();
    }
}
