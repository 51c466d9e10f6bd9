/*
 * Exercises the reader's top and bottom menus. Each test opens a book through ReaderRulesTest.open
 * and waits with loaded, then taps one control. It checks the stored preference, the page or menu
 * view, a dialog, a popup or a started intent that results. Style, font and brightness settings
 * outlive a test, so the @After method restores them. loaded is also used by the other reader test
 * classes to wait for a laid-out chapter.
 */
package com.teltavik.romance.free.activity.reader;

import static com.teltavik.romance.free.activity.reader.ReaderActivityTest.pages;
import static com.teltavik.romance.free.activity.reader.ReaderRulesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.Taps;
import com.teltavik.romance.free.activity.reader.dialog.BrightnessDialog;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.wigets.dialog.ReportDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.reader.adapter.ContentHolder;
import app.util.AppUtils;
import fonts.FontLoader;
import testing.Screen;
import testing.StandInServer;
import theme.ReadBookStyle;
import testing.Tap;

/**
 * The reading menu of a reader opened as a book card opens it, against the book-server stand-in:
 * the chapter list jumps to the chosen chapter, night mode and the style dialog's background and
 * font are kept in MMKV and applied to the page, the brightness dialog's manual level is kept for
 * the next reader, report opens its dialog, "more" leads to the book's detail, and "add to
 * library" puts the book on the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderMenuTest {

    /**
     * Restores the three preferences the tests write: style 1 (white), the default font and
     * automatic brightness. Without this, a test run after the night or green test would start on
     * a different page colour.
     */
    @After
    public void resetStyle() {
        AppUtils.putInt2("read_book_style_type", 1);
        AppUtils.putBoolean2("read_font_type", false);
        AppUtils.putBoolean2("read_brightness_is_auto", true);
    }

    @Test
    public void theChapterListJumpsToTheChosenChapter() throws Exception {
        ReaderActivity reader = loaded(open("1002", 0));
        // The catalogue icon opens the chapter drawer that holds the chapter list.
        Tap.on(reader.catalogIv);
        RecyclerView list = reader.readChapterNavigationView.findViewById(R.id.recyclerView);
        // (the drawer slides in by a drag animation that needs drawing, so it is not awaited)
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waits on a phrase from the second chapter, so the checks below run only once that
        // chapter's pages are laid out.
        Screen.waitUntil(() -> pages(reader).contains("smelled of cinnamon"));

        // Adapter position 1 maps to the zero-based chapter index 1, the second chapter.
        assertEquals(1, reader.getMChapterIndex());
        assertEquals("Chapter 2: Plum Cake", reader.pageView.titleTv.getText().toString());
        // The first chapter's phrase is gone, so the chosen chapter replaced the pages rather than
        // being appended to them.
        assertFalse(pages(reader), pages(reader).contains("copper mixing bowl"));
    }

    @Test
    public void nightModeTurnsThePageDarkAndBack() throws Exception {
        ReaderActivity reader = loaded(open("1001", 0));
        Tap.on(reader.nightViewIv);
        // The stored style type pairs with the themes as 0 night, 1 white and 2 green, as this
        // test and the next one check.
        assertEquals(0, AppUtils.getInt2("read_book_style_type", 1));
        assertEquals(ReadBookStyle.night_mode.getBgColor(), background(reader.pageView.rootLayout));
        // Night mode colours the menu as well as the page.
        assertEquals(ReadBookStyle.night_mode.getBgColor(), background(reader.headMenuLayout));

        ReaderRulesTest.menu(reader);
        // The second tap flips the stored type from 0 back to 1.
        Tap.on(reader.nightViewIv);
        assertEquals(1, AppUtils.getInt2("read_book_style_type", 0));
        assertEquals(ReadBookStyle.white_mode.getBgColor(), background(reader.pageView.rootLayout));
    }

    @Test
    public void theStyleDialogsBackgroundAndFontApplyToThePage() throws Exception {
        ReaderActivity reader = loaded(open("1001", 0));
        Tap.on(reader.settingIc);
        // The settings icon shows the style dialog, which is picked up as the latest dialog.
        Dialog style = ShadowDialog.getLatestDialog();
        Taps.click(style.findViewById(R.id.book_style_green));
        assertEquals(2, AppUtils.getInt2("read_book_style_type", 1));
        assertEquals(ReadBookStyle.green_mode.getBgColor(), background(reader.pageView.rootLayout));

        // The font toggle flips read_font_type from false to true.
        Taps.click(style.findViewById(R.id.toggle_font_iv));
        assertTrue(AppUtils.getBoolean2("read_font_type", false));
        // A freshly bound holder for the first text page with lines is read, so its typeface
        // reflects the toggle just made.
        ViewGroup lines = ((ContentHolder) ReaderEndTest.bind(reader, 1)).contentView;
        Typeface roboto = FontLoader.load(reader, R.font.roboto);
        assertNotNull(roboto);
        // Without proof that the two fonts differ, the identity check below would pass whichever
        // font was applied.
        assertNotSame(FontLoader.load(reader, R.font.poly), roboto);
        // The identity check relies on FontLoader.load returning one shared Typeface per font
        // resource.
        assertSame(roboto, ((TextView) lines.getChildAt(0)).getTypeface());
    }

    @Test
    public void aManualBrightnessIsKeptForTheNextReader() throws Exception {
        ReaderActivity reader = loaded(open("1001", 0));
        Tap.on(reader.brightnessIv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BrightnessDialog && dialog.isShowing());
        Tap.on(dialog.findViewById(R.id.toggle_brightness_iv)); // auto off: the saved level, 40 by default
        assertFalse(AppUtils.getBoolean2("read_brightness_is_auto", true));
        // The manual level 40 on a 0–255 scale becomes a window brightness of 40/255 ≈ 0.157.
        assertEquals(40 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001f);

        // This reader is checked straight after setup, without loaded, so the stored level is
        // applied while the activity is created.
        ReaderActivity next = open("1001", 0);
        assertEquals(40 / 255f, next.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void reportAsksForAReasonBeforeClosing() throws Exception {
        ReaderActivity reader = loaded(open("1001", 0));
        Tap.on(reader.mReport);
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof ReportDialog && report.isShowing());
        // Submitting with no reason only shows a toast; the dialog stays open.
        Taps.click(report.findViewById(R.id.submit));
        assertEquals("Please select the reason", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());

        // Choosing the first reason lets the next submit close the dialog.
        Taps.click(report.findViewById(R.id.content1));
        Taps.click(report.findViewById(R.id.submit));
        assertFalse(report.isShowing());
    }

    @Test
    public void moreLeadsToTheBookDetail() throws Exception {
        ReaderActivity reader = loaded(open("1001", 0));
        Tap.on(reader.bookDetailTv);
        // The "more" control shows a popup window, not a dialog, so it is read from the
        // application's shadow.
        PopupWindow more = shadowOf(reader.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        Tap.on(more.getContentView().findViewById(R.id.detail_view));

        Intent detail = shadowOf(reader).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The book id is matched against the extras' text form, so it passes whichever key carries
        // it.
        assertTrue(String.valueOf(detail.getExtras()), String.valueOf(detail.getExtras()).contains("1001"));
        assertFalse(more.isShowing());
    }

    @Test
    public void addToLibraryPutsTheBookOnTheShelf() throws Exception {
        // Book 1003 starts off the shelf, so its add-to-library zone is visible.
        ReaderActivity reader = loaded(open("1003", 0));
        assertEquals(View.VISIBLE, reader.addLibZone.getVisibility());
        Tap.on(reader.addLibZone);
        // The zone hides only once the add has finished, so the assertions wait on that.
        Screen.waitUntil(() -> reader.addLibZone.getVisibility() == View.GONE);

        assertEquals(View.GONE, reader.addLibZone.getVisibility());
        assertEquals("Add Success", ShadowToast.getTextOfLatestToast());
        assertNotNull(CollBookHelper.getsInstance().findBookById("1003"));
        // Requests are matched by prefix, so any query string after the shelf path still counts.
        assertTrue(StandInServer.server.requests().stream().anyMatch(r -> r.startsWith("POST /user/book_shelf")));
    }

    /** The reader once its first chapter's pages are laid out. */
    static ReaderActivity loaded(ReaderActivity reader) throws InterruptedException {
        // Waits until a page loader exists, reports loaded, and its pages yield text. The main
        // looper is then idled so UI work posted during loading has run before the caller checks
        // views.
        Screen.waitUntil(() -> reader.mPageLoader != null && reader.mPageLoader.isLoaded && !pages(reader).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    private static int background(View view) {
        // The cast assumes a plain colour background; any other drawable type throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
