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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.wigets.DownloadConfirmDialog;

import java.time.Duration;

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
import testing.Tap;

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
        Tap.on(reader.findViewById(R.id.setting_ic));
        Dialog style = ShadowDialog.getLatestDialog();
        Tap.on(style.findViewById(R.id.Subjoin_tv));

        assertEquals(20, AppUtils.getInt2("read_txt_size", 0));
        float px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, App.instance.getResources().getDisplayMetrics());
        assertEquals(px, reader.pageView.pageLoader.getMContentPaint().getTextSize(), 0f);
    }

    @Test
    public void wholeBookDownloadAsksANonVipUserToGoVipOncePerDay() throws Exception {
        ReaderActivity reader = open("1001", 0);
        Screen.waitUntil(() -> reader.getMDownloadHelper() != null && reader.getMDownloadHelper().chapterList != null);
        download(reader);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadConfirmDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().dismiss();
        AppUtils.putInt2("sp_downloadtime", 1);
        download(reader);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0 download chance left,please come back tomorrow", ShadowToast.getTextOfLatestToast());
    }

    /** The reading menu on screen, as a tap on the page shows it. */
    static void menu(ReaderActivity reader) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        if (!reader.headMenuLayout.isShown()) {
            RecyclerView pages = reader.pageView.readRecyclerView;
            pages.scrollToPosition(0); // the text, where the reader may have left the page's end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            int i = 0;
            while (pages.getChildAt(i).findViewById(R.id.root_layout) == null) {
                i++;
            }
            Tap.on(pages.getChildAt(i).findViewById(R.id.root_layout));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** A tap on the menu's download button: its label while a download runs, else its icon. */
    static void download(ReaderActivity reader) {
        Tap.on(reader.mDownloadBtn.isShown() ? reader.mDownloadBtn : reader.mDownloadImg);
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
