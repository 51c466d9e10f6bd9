/*
 * Dispatches taps on the reader menu by an integer action code fixed at construction, so one class
 * serves every menu button. The codes cover adding to the shelf, sharing, reporting, a "more"
 * popup, exiting, the chapter drawer, brightness, night mode and style settings. Each branch works
 * through fields and methods of the shared ReaderActivity, and several call toggleMenu() after
 * acting.
 */
package com.teltavik.romance.free.activity.reader;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.dialog.BrightnessDialog;
import com.teltavik.romance.free.activity.reader.dialog.StyleSettingDialog;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CategoriesEntity;
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog;
import com.teltavik.romance.free.wigets.dialog.ReportDialog;

import java.util.List;

import app.analytics.Analytics;
import app.reader.ReaderPrefsHelper;
import shelf.BookShelfAdder;
import theme.ReadBookStyle;
import app.util.BookShareAction;

public final class ReadMenuClickListener implements View.OnClickListener {

    public final ReaderActivity activity;

    /**
     * Action code chosen by whoever builds the listener; values 0 to 8 each have a case, and any
     * other value falls to default.
     */
    public final int action;

    public ReadMenuClickListener(ReaderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReaderActivity activity = this.activity;

        switch (action) {
            default:
                if (activity.isAudioMode) {
                    BookDetailEntity bookDetailEntity = activity.bookDetail;
                    if (bookDetailEntity != null) {
                        List<CategoriesEntity> categories = bookDetailEntity.categories;
                        if (categories != null && categories.size() > 0) {
                            String bookType = activity.bookDetail.categories.get(0).name;
                        }
                        return;
                    }
                }
                break;

            // Flips between night and white: any non-night style, including green or yellow,
            // becomes night, and night becomes white. initFootView() is called only after the new
            // style is saved.
            case 7:
                ReaderPrefsHelper.getInstance();
                if (ReaderPrefsHelper.getReadBookStyle().name().equals("night_mode")) {
                    ReaderPrefsHelper.getInstance();
                    ReadBookStyle whiteMode = ReadBookStyle.white_mode;
                    ReaderPrefsHelper.saveReadBookStyle(whiteMode);
                } else {
                    ReaderPrefsHelper.getInstance();
                    ReadBookStyle nightMode = ReadBookStyle.night_mode;
                    ReaderPrefsHelper.saveReadBookStyle(nightMode);
                }

                activity.initFootView();
                activity.toggleMenu();
                Analytics.getInstance().logEvent("ReadMenu_NightMode_Click");
                break;

            // The dialog's activity field must be set before show(), because the dialog's
            // onCreate, which runs on the first show, reads system brightness through it.
            case 6: {
                String extraBookId = ReaderActivity.EXTRA_BOOK_ID;
                BrightnessDialog brightnessDialog = new BrightnessDialog(activity, R.style.dialogNoBg);
                brightnessDialog.activity = activity;
                brightnessDialog.show();
                activity.toggleMenu();
                Analytics.getInstance().logEvent("ReadMenu_Lightness_Click");
                break;
            }

            // readerActivity is set before show() because the dialog's click handler calls
            // initFootView() and refreshContent() on it.
            case 8: {
                String extraBookId = ReaderActivity.EXTRA_BOOK_ID;
                StyleSettingDialog styleSettingDialog = new StyleSettingDialog(activity, R.style.dialogNoBg);
                styleSettingDialog.readerActivity = activity;
                styleSettingDialog.show();
                activity.toggleMenu();
                Analytics.getInstance().logEvent("ReadMenu_Setting_Click");
                break;
            }

            // Adds the book to the shelf only when it is not stored there yet and the page loader
            // has finished loading; otherwise the tap does nothing.
            case 0: {
                String extraBookId = ReaderActivity.EXTRA_BOOK_ID;

                try {
                    if (CollBookHelper.getsInstance().findBookById(activity.mBookId) == null) {
                        ChapterPager mPageLoader = activity.mPageLoader;
                        if (mPageLoader != null && mPageLoader.isLoaded) {
                            BookShelfAdder shelfAdder = new BookShelfAdder(activity);
                            // The shelf record carries the loader's page count, its current
                            // chapter index and the audio-mode flag; "ReadMenu" tags the caller,
                            // and an AddBookshelfCallback for the activity is passed along.
                            shelfAdder.add(BookShelfDbBean.createBookShelBean(activity.mBookId, activity.mBookName, activity.mBookAuthor, activity.mBookCover, mPageLoader.pages.size(), activity.mPageLoader.chapterIndex, activity.isAudioMode), "ReadMenu", true, false, new AddBookshelfCallback(activity));
                            return;
                        }

                        return;
                    }
                } catch (Exception ignored) {}
                return;
            }

            // The share dialog opens only with a non-empty book ID; the start drawer closes either
            // way.
            case 1:
                if (!TextUtils.isEmpty(activity.mBookId)) {
                    NovelNowShareDialog shareDialog = new NovelNowShareDialog(activity, new BookShareAction(activity.mBookId));
                    shareDialog.show();
                }

                activity.mDlSlide.closeDrawer(8388611);
                break;

            // The report dialog always opens, tagged "read", whether or not the page loader has
            // loaded.
            case 2: {
                ChapterPager pageLoader = activity.mPageLoader;
                if (pageLoader != null && pageLoader.isLoaded) {
                    activity.pageView.getCurPage();
                }

                ReportDialog reportDialog = new ReportDialog(activity, "read");
                reportDialog.show();
                return;
            }

            // Builds a new wrap-content, focusable popup on each tap. The detail row gets a
            // DetailClickListener holding this popup so it can dismiss it, and the share row is
            // hidden.
            case 3: {
                String extraBookId = ReaderActivity.EXTRA_BOOK_ID;

                View popupView = LayoutInflater.from(activity).inflate(R.layout.more_attach_popup_layout, null, false);
                PopupWindow popWin = new PopupWindow(popupView, -2, -2, true);
                popupView.findViewById(R.id.detail_view).setOnClickListener(new DetailClickListener(activity, popWin));
                popupView.findViewById(R.id.share_view).setVisibility(8);
                popupView.findViewById(R.id.share_view).setOnClickListener(new ReadMenuClickListener(activity, 1));

                // A transparent background plus outside-touchable lets a tap outside the popup
                // dismiss it.
                popWin.setBackgroundDrawable(new ColorDrawable(0));
                popWin.setOutsideTouchable(true);
                popWin.setTouchable(true);
                // Anchored below bookDetailTv with no offset; 80 is Gravity.BOTTOM.
                popWin.showAsDropDown(activity.bookDetailTv, 0, 0, 80);
                break;
            }

            // The drawer is closed before the exit dialog appears.
            case 4:
                activity.mDlSlide.closeDrawer(8388611);
                activity.showExitDialog();
                break;

            // Opens the start drawer, which the logged event names the chapter list, then toggles
            // the menu.
            case 5:
                activity.mDlSlide.openDrawer(8388611);
                activity.toggleMenu();
                Analytics.getInstance().logEvent("ReadMenu_ChapterList_Click");
        }

    }
}
