/*
 * Applies one download progress update to the reader's download label and icons on the Handler's
 * thread. It shows a percentage while chapters remain and the finished state once all are done.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;

import app.util.AppUtils;
import app.util.ToastUtils;

public final class DownloadProgressRunnable implements Runnable {
    public final DownloadProgressCallback listener;
    public final int finishCount;
    public final int allCount;

    public DownloadProgressRunnable(DownloadProgressCallback callback, int finishCount, int allCount) {
        this.listener = callback;
        this.finishCount = finishCount;
        this.allCount = allCount;
    }

    @Override
    public final void run() {
        DownloadProgressCallback dpc = this.listener;
        int item1 = this.finishCount;
        int item2 = this.allCount;
        StringBuilder sb = new StringBuilder();
        sb.append("downloadProcess  finishCount:");
        sb.append(item1);
        sb.append("---allCount:");
        sb.append(item2);
        AppUtils.logInfo("DownloadModel", sb.toString());
        DownloadButtonController holder = dpc.holder;
        // A null mDownloadImg means the view bindings were cleared, so the update is dropped.
        if (holder.activity.mDownloadImg != null) {
            ImageView imgView = holder.downloadIcon;
            TextView dLabel = holder.downloadLabel;
            // Equal counts mean done, for example 40 of 40, and 0 of 0 also lands here. This
            // branch marks the book downloaded, calls the activity's downloadFinish and shows a
            // toast.
            if (item1 == item2) {
                imgView.setVisibility(View.VISIBLE);
                dLabel.setVisibility(View.GONE);
                dLabel.setText("Downloaded");
                dLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.downloaded_color));
                ReaderActivity act1 = holder.activity;
                ImageView img2 = act1.mDownloadImg;
                img2.setImageResource(R.mipmap.downloaded_icon);
                act1.downloadFinish();
                ToastUtils.showToast(0, "Download is already completed,Enjoy reading now");
            } else {
                // Integer division truncates, so 3 of 40 gives 300 / 40 = 7%.
                int progress = (item1 * 100) / item2;
                if (progress == 0) {
                    // A running download never shows 0%; 0 of 40 is shown as 1%.
                    progress = 1;
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(progress);
                sb2.append("%");
                String text = sb2.toString();
                dLabel.setText(text);
                dLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.white));
                // Every partial update puts the downloading image back and keeps both label and
                // icon visible.
                imgView.setImageResource(R.mipmap.downloading_icon);
                dLabel.setVisibility(View.VISIBLE);
                imgView.setVisibility(View.VISIBLE);
            }
        }
    }
}
