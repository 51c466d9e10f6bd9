/*
 * Handles taps on the reader's download controls and on an in-content ad, choosing the behaviour
 * by the action code passed in. Codes 0 and 1 treat the holder as a DownloadButtonController. They
 * first stop if there is no network or a download is already running. They then compare the book's
 * cached-chapter rows with the controller's chapter list and either show "Downloaded", resume a
 * partial download through DownloadModel, or hand off to the controller's own startDownload. Any
 * other code treats the holder as a LinearContentAdView and opens the VIP screen.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.VIPActivity;
import com.teltavik.romance.free.data.db.dbbean.CachedBookBean;
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper;

import app.download.DownloadModel;
import app.util.AppUtils;
import app.util.ToastUtils;

import java.util.List;

public final class DownloadButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and fixes which type holder must be; a mismatched pair fails
     * with a ClassCastException.
     */
    public final int actionType;
    public final Object holder;

    public DownloadButtonClickListener(Object holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                Object obj1 = holder;
                DownloadButtonController dc = (DownloadButtonController) obj1;
                // If the controller's chapterList is still null, nothing happens beyond the
                // network and running-download checks.
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtils.showToast(0, "check network");
                } else {
                    // state 2: a download is already running
                    if (DownloadModel.getInstance().state == 2)
                        ToastUtils.showToast(0, "Downloading");
                    else if (dc.chapterList != null) {
                        List<CachedBookBean> list = CachedBeanHelper.getsInstance().findCachedCntByBookid(dc.activity.mBookId);
                        ImageView imgView = dc.downloadIcon;
                        TextView dLabel = dc.downloadLabel;
                        // A full match by count, such as 40 cached rows for 40 chapters, shows the
                        // finished state. Only the counts are compared, not which chapters are
                        // cached.
                        if (list != null && list.size() == dc.chapterList.size()) {
                            dLabel.setText("Downloaded");
                            dLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.downloaded_color));
                            dLabel.setVisibility(View.GONE);
                            imgView.setVisibility(View.VISIBLE);
                            imgView.setImageResource(R.mipmap.downloaded_icon);
                        } else if (list != null && list.size() > 0) {
                            // When some but not all chapters are cached (for example 12 of 40),
                            // this restarts DownloadModel on the full list after switching the
                            // label to "Downloading".
                            dLabel.setVisibility(View.VISIBLE);
                            imgView.setVisibility(View.GONE);
                            dLabel.setText("Downloading");
                            dLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.download_color));
                            imgView.setImageResource(R.mipmap.download_icon);
                            DownloadModel.getInstance().startDownload(dc.chapterList);
                        } else {
                            // With no cached rows, or a null list, the first download is left to
                            // the controller's startDownload.
                            dc.startDownload();
                        }
                    }
                }
                break;
            // Same flow as case 0, except that the icon image goes to the activity's mDownloadImg
            // instead of the controller's downloadIcon.
            case 1:
                dc = (DownloadButtonController) holder;
                if (!AppUtils.isNetworkAvailable()) {
                    ToastUtils.showToast(0, "Check network");
                } else {
                    if (DownloadModel.getInstance().state == 2)
                        ToastUtils.showToast(0, "Downloading");
                    else if (dc.chapterList != null) {
                        List<CachedBookBean> list = CachedBeanHelper.getsInstance().findCachedCntByBookid(dc.activity.mBookId);
                        ImageView imgView = dc.downloadIcon;
                        TextView dLabel = dc.downloadLabel;
                        if (list != null && list.size() == dc.chapterList.size()) {
                            dLabel.setVisibility(View.GONE);
                            imgView.setVisibility(View.VISIBLE);
                            dLabel.setText("Downloaded");
                            dLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.downloaded_color));
                            dc.activity.mDownloadImg.setImageResource(R.mipmap.downloaded_icon);
                        } else if (list != null && list.size() > 0) {
                            dLabel.setVisibility(View.VISIBLE);
                            imgView.setVisibility(View.GONE);
                            dLabel.setText("Downloading");
                            dLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.download_color));
                            dc.activity.mDownloadImg.setImageResource(R.mipmap.download_icon);
                            DownloadModel.getInstance().startDownload(dc.chapterList);
                        } else {
                            dc.startDownload();
                        }
                    }
                }
                break;
            default:
                String tag = LinearContentAdView.TAG;
                // Starts VIPActivity from the ad view's context with the tag string
                // "read_ad_feedlist".
                VIPActivity.gotoActivity(((LinearContentAdView) holder).getContext(), "read_ad_feedlist");
                break;
        }
    }
}
