/*
 * Wires the reader menu's download label and icon and runs the download flow when they are tapped.
 * At construction, a download progress callback is registered once with the shared download model.
 * Starting a download checks the download allowance and logs a click event. VIP users then get the
 * book added to the shelf, created if missing, with a download callback, while other users see a
 * confirmation dialog.
 */
package com.teltavik.romance.free.activity.reader;

import android.widget.ImageView;
import android.widget.TextView;

import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.data.user.UserPersist;
import com.teltavik.romance.free.wigets.DownloadConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.analytics.Analytics;
import app.download.DownloadModel;
import app.core.TaskHandler;
import shelf.BookShelfAdder;
import app.util.AppUtils;
import app.util.ToastUtils;

/**
 * Handles the download button UI and logic in the reader menu.
 */
public final class DownloadButtonController {
    public final ReaderActivity activity;
    public final ImageView downloadIcon;
    public final TextView downloadLabel;

    /**
     * Stays null until set elsewhere, and while it is null a VIP tap does nothing after the
     * network check.
     */
    public ArrayList chapterList;
    /**
     * Built on the first non-VIP tap and reused afterwards.
     */
    public DownloadConfirmDialog downloadDialog;

    public final DownloadProgressCallback downloadListener = new DownloadProgressCallback(this);

    public DownloadButtonController(ReaderActivity activity, ImageView downloadIcon, TextView downloadLabel) {
        this.activity = activity;
        this.downloadIcon = downloadIcon;
        this.downloadLabel = downloadLabel;

        // The contains check keeps the same callback from being added twice to the shared set.
        HashSet listeners = DownloadModel.getInstance().listeners;
        if (!listeners.contains(downloadListener)) {
            listeners.add(downloadListener);
        }

        // Both views use the same listener class, told apart by kind 0 for the label and kind 1
        // for the icon.
        downloadLabel.setOnClickListener(new DownloadButtonClickListener(this, 0));
        activity.mDownloadImg.setOnClickListener(new DownloadButtonClickListener(this, 1));
    }

    public final void startDownload() {
        // This returns before the analytics step, so taps without a download chance log nothing.
        if (TaskHandler.hasNoDownloadChance()) {
            return;
        }
        ReaderActivity a = activity;
        if (a != null) {
            HashMap map = new HashMap<>();
            map.put("BookName", a.mBookName);
            map.put("BookId", a.mBookId);
            map.put("From", "ReadMenu");
            Analytics.getInstance().logEventWithParams("Download_Click", map);
        }
        if (UserPersist.isVip()) {
            if (!AppUtils.isNetworkAvailable()) {
                ToastUtils.showToast(0, "check network");
                return;
            }
            if (chapterList != null) {
                BookShelfDbBean book = CollBookHelper.getsInstance().findBookById(activity.mBookId);
                // A missing book gets a new, non-recommended shelf record built from the
                // activity's id, author and name, and an existing record is reused. The third
                // argument is true for a new record and false for an existing one, and the
                // callback kind tells the two paths apart.
                if (book == null) {
                    // Not on the shelf yet: add it first, then download
                    BookShelfDbBean bookshelfBean = new BookShelfDbBean();
                    bookshelfBean.setIsRecommend(false);
                    bookshelfBean.set_id(activity.mBookId);
                    bookshelfBean.setAuthor(activity.mBookAuthor);
                    bookshelfBean.setName(activity.mBookName);
                    new BookShelfAdder(activity).add(bookshelfBean, "下载", true, true,
                            new DownloadCallback(this, 0));
                } else {
                    new BookShelfAdder(activity).add(book, "下载", false, true,
                            new DownloadCallback(this, 1));
                }
            }
        } else {
            if (downloadDialog == null) {
                downloadDialog = new DownloadConfirmDialog(activity, new DownloadCallback(this, 2));
            }
            if (!downloadDialog.isShowing()) {
                downloadDialog.show();
            }
        }
    }
}
