/*
 * Serves as both the add-to-bookshelf result listener and the download-confirm listener for the
 * reader; the int code and the untyped owner decide what each call does. onSuccess with code 0
 * starts the download and also stores the chapter list as JSON, with a timestamp, through
 * ChapterListGsonBeanHelper. Any other code only starts the download. onFailure shows a toast
 * worded by code, and onConfirm opens the VIP screen.
 */
package com.teltavik.romance.free.activity.reader;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.VIPActivity;
import com.teltavik.romance.free.data.db.dbbean.ChapterListGsonBean;
import com.teltavik.romance.free.data.db.helper.ChapterListGsonBeanHelper;

import callback.AddBookshelfListener;
import chapter.DownloadConfirmListener;
import app.download.DownloadModel;
import app.util.AppUtils;
import app.util.ToastUtils;

public final class DownloadCallback implements AddBookshelfListener, DownloadConfirmListener {
    public final int actionType;
    /**
     * Either a DownloadButtonController or a ChapterCacheManager built with its two-argument
     * constructor, depending on which method is called.
     */
    public final Object owner;

    public DownloadCallback(Object holder, int tag) {
        this.actionType = tag;
        this.owner = holder;
    }

    @Override
    public void onConfirm() {
        DownloadButtonController dbc = (DownloadButtonController) owner;
        Context context = dbc.activity;
        VIPActivity.gotoActivity(context, "download_detail");
    }

    public void onAdLoadFailed() {
        ChapterCacheManager dc1 = (ChapterCacheManager) owner;
        // The manager's memoryCache field holds the ReaderActivity here, so this clears that
        // activity's isDisplayAdLoading flag.
        ReaderActivity ra1 = (ReaderActivity) dc1.memoryCache;
        ra1.isDisplayAdLoading = false;
        AppUtils.logInfo("DisplayIOAd", "onFailedToLoad");
    }

    @Override
    public void onSuccess() {
        switch (actionType) {
            case 0:
                Object obj1 = owner;
                DownloadButtonController dc = (DownloadButtonController) obj1;
                AppUtils.logError("DownloadModel", "start chapter Size:" + dc.chapterList.size());

                // The returned id is compared with this reader's mBookId, and the progress label
                // and icons are shown only when they match.
                String bookId = DownloadModel.getInstance().startDownload(dc.chapterList);
                if (!TextUtils.isEmpty(bookId) && bookId.equals(dc.activity.mBookId)) {
                    // The label starts at "1%" rather than 0%, the same minimum that
                    // DownloadProgressRunnable shows.
                    dc.downloadLabel.setText("1%");
                    dc.downloadLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.white));
                    dc.activity.mDownloadImg.setImageResource(R.mipmap.downloading_icon);
                    dc.downloadLabel.setVisibility(View.VISIBLE);
                    dc.downloadIcon.setVisibility(View.VISIBLE);
                }
                AppUtils.logInfo("offlineMode", "start save chapterbody");
                // 保存缓存的详情
                String chapterbody = AppUtils.toJson(dc.chapterList);
                if (!TextUtils.isEmpty(chapterbody)) {
                    ChapterListGsonBean bean = new ChapterListGsonBean();
                    bean.setBookId(dc.activity.mBookId);
                    bean.setChapterbody(chapterbody);
                    bean.setTime(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                    ChapterListGsonBeanHelper.getsInstance().saveChapterListGsonBean(bean);
                    AppUtils.logInfo("offlineMode", "end save chapterbody");
                }
                break;
            default:
                dc = (DownloadButtonController) owner;
                AppUtils.logError("DownloadModel", "start chapter Size:" + dc.chapterList.size());

                bookId = DownloadModel.getInstance().startDownload(dc.chapterList);
                if (!TextUtils.isEmpty(bookId) && bookId.equals(dc.activity.mBookId)) {
                    dc.downloadLabel.setText("1%");
                    dc.downloadLabel.setTextColor(ContextCompat.getColor(App.instance, R.color.white));
                    dc.activity.mDownloadImg.setImageResource(R.mipmap.downloading_icon);
                    dc.downloadLabel.setVisibility(View.VISIBLE);
                    dc.downloadIcon.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFailure() {
        switch (actionType) {
            case 0:
                // Code 0 is the bookshelf path, so its failure wording differs from the download
                // one.
                ToastUtils.showToast(0, "add bookshelf failed");
                break;
            default:
                ToastUtils.showToast(0, "download failed");
                break;
        }
    }
}
