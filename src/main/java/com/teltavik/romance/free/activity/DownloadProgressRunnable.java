/*
 * A Runnable that carries one snapshot of download counts to a BookDetailResultCallback's activity
 * and updates its download button text, colour and icon from those two counts.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;

import app.handlers.BookDetailResultCallback;
import app.util.AppUtils;

public final class DownloadProgressRunnable implements Runnable {
    public final BookDetailResultCallback owner;
    public final int allCount;
    public final int finishCount;

    public DownloadProgressRunnable(BookDetailResultCallback owner, int allCount, int finishCount) {
        this.owner = owner;
        this.allCount = allCount;
        this.finishCount = finishCount;
    }

    @Override
    public final void run() {
        BookDetailResultCallback owner = this.owner;
        int allCount = this.allCount;
        int finishCount = this.finishCount;
        AppUtils.logInfo("DownloadModel", "downloadProcess  finishCount:" + allCount + "---allCount:" + finishCount);
        BookDetailActivity ownerActivity = owner.activity;
        // All updates are skipped when the download button is null; the icon is not checked
        // separately.
        if (ownerActivity.mDownloadBtn != null) {
            ownerActivity.mDownloadImg.setVisibility(View.VISIBLE);
            ownerActivity.mDownloadBtn.setVisibility(View.VISIBLE);
            // Equal counts give the Downloaded style. Otherwise the text shows
            // allCount*100/finishCount in integer math, raised from 0 to 1, so 1 and 200 display
            // 1%.
            if (allCount == finishCount) {
                ownerActivity.mDownloadBtn.setText("Downloaded");
                ownerActivity.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R
                                                          .color.downloaded_color));
                ownerActivity.mDownloadImg.setImageResource(R.mipmap.downloaded_icon);
            }
            else {
                int progress = allCount * 100 / finishCount;
                if (progress == 0) {
                    progress = 1;
                }
                ownerActivity.mDownloadBtn.setText("Download(" + progress + "%)");
                ownerActivity.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R.color.download_color));
                ownerActivity.mDownloadImg.setImageResource(R.mipmap.download_icon);
            }
        }
    }
}
