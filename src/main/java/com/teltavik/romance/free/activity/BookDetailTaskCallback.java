/*
 * Relays the results of the book detail page's background work into BookDetailActivity, reading
 * and writing its public fields directly. The mode chosen at construction picks what
 * AddBookshelfListener does. Mode 0 starts a chapter download, and mode 1 marks the book as added
 * to the shelf. Any other value starts the download and also stores the chapter list as JSON. As
 * an RxJava Observer it hands the subscription to the activity and, on each chapter list, sets the
 * download button from how many chapters are cached. onSubscribe and onNext ignore mode.
 */
package com.teltavik.romance.free.activity;

import android.text.TextUtils;
import android.view.View;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.db.dbbean.CachedBookBean;
import com.teltavik.romance.free.data.db.dbbean.ChapterListGsonBean;
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper;
import com.teltavik.romance.free.data.db.helper.ChapterListGsonBeanHelper;

import callback.AddBookshelfListener;
import app.download.DownloadModel;
import app.util.AppUtils;
import app.util.ToastUtils;

import java.util.List;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class BookDetailTaskCallback implements AddBookshelfListener, Observer {
    public final int mode;
    public final BookDetailActivity activity;

    public BookDetailTaskCallback(BookDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        BookDetailActivity owner;
        switch (mode) {
        case 0:
            owner = activity;
            AppUtils.logError("DownloadModel", "start chapter Size:" + owner.chapters.size());
            // startDownload takes the list that onNext assigns to owner.chapters, and the log line
            // above already calls size() on it, so chapters has to be non-null by the time a
            // success arrives.
            String bookId = DownloadModel.getInstance().startDownload(owner.chapters);
            // The button moves to its starting 1% state only when the id returned by startDownload
            // is this page's book; an empty or different id leaves the button unchanged.
            if (!TextUtils.isEmpty(bookId) && bookId.equals(owner.bookId)) {
                owner.mDownloadBtn.setText("Download(1%)");
                owner.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R.color.download_color));
                owner.mDownloadImg.setImageResource(R.mipmap.download_icon);
                owner.mDownloadBtn.setVisibility(View.VISIBLE);
                owner.mDownloadImg.setVisibility(View.VISIBLE);
            }
            break;

        case 1:
            AppUtils.putBoolean2("sp_add_bookshelf_in_day", true);
            owner = activity;
            owner.BookDetailJoinBookShelfTv.setText("Added");
            // Clearing the listener leaves the Added layout with no click action after the label
            // changes.
            owner.BookDetailJoinBookShelfLayout.setOnClickListener(null);
            break;

        default:
            owner = activity;
            AppUtils.logError("DownloadModel", "start chapter Size:" + owner.chapters.size());
            String bookId2 = DownloadModel.getInstance().startDownload(owner.chapters);
            if (!TextUtils.isEmpty(bookId2) && bookId2.equals(owner.bookId)) {
                owner.mDownloadBtn.setText("Download(1%)");
                owner.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R.color.download_color));
                owner.mDownloadImg.setImageResource(R.mipmap.download_icon);
                owner.mDownloadBtn.setVisibility(View.VISIBLE);
                owner.mDownloadImg.setVisibility(View.VISIBLE);
            }
            AppUtils.logInfo("offlineMode", "start save chapterbody");
            // The same chapter list is saved again as JSON with the book id and a timestamp; if
            // toJson yields an empty or null string, nothing is saved and the end log is skipped.
            String chapterbody = AppUtils.toJson(owner.chapters);
            if (!TextUtils.isEmpty(chapterbody)) {
                ChapterListGsonBean bean = new ChapterListGsonBean();
                bean.setBookId(owner.bookId);
                bean.setChapterbody(chapterbody);
                bean.setTime(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                ChapterListGsonBeanHelper.getsInstance().saveChapterListGsonBean(bean);
                AppUtils.logInfo("offlineMode", "end save chapterbody");
            }
            break;
        }
    }

    @Override
    public void onFailure() {
        // Mode 1 shows nothing on failure, while every mode other than 0 and 1 shows the bookshelf
        // failure text.
        switch (mode) {
        case 0:
            ToastUtils.showToast(0, "download failed");
            break;

        case 1:
            break;

        default:
            ToastUtils.showToast(0, "add bookshelf failed");
            break;
        }
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        // The Disposable goes into the activity's loadingSubscription field; nothing in this class
        // disposes it.
        activity.loadingSubscription = subscription;
        AppUtils.logInfo("rxjavainfo", "onSubscribe:" + Thread.currentThread().getName());
    }

    @Override
    public void onNext(Object o) {
        // The cast accepts null, but a non-List item throws ClassCastException before any check
        // runs.
        List list = (List) o;
        BookDetailActivity owner = activity;
        // Nothing is touched once the activity reports its UI finished, nor below if it is
        // destroyed.
        if (owner.isUIFinish()) {
            return;
        }
        AppUtils.logInfo("rxjavainfo", "onNext:" + Thread.currentThread().getName());
        if (list != null && list.size() > 0) {
            String bookId = BookDetailActivity.EXTRACT_BOOKID;
            if (!owner.isDestroyed() && list.size() > 0) {
                // Only a non-empty list replaces owner.chapters, so an empty emission keeps the
                // previous chapters.
                owner.chapters = list;
                // The download state comes from comparing cached rows for this book with the
                // chapter count: equal counts show Downloaded, fewer show a percentage, and none
                // or null show plain Download.
                List<CachedBookBean> cachedlist = CachedBeanHelper.getsInstance().findCachedCntByBookid(owner.bookId);
                if (cachedlist != null && cachedlist.size() != 0) {
                    if (cachedlist.size() == list.size()) {
                        owner.mDownloadImg.setVisibility(View.VISIBLE);
                        owner.mDownloadBtn.setVisibility(View.VISIBLE);
                        owner.mDownloadBtn.setText("Downloaded");
                        owner.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R.color.downloaded_color));
                        owner.mDownloadImg.setImageResource(R.mipmap.downloaded_icon);
                    }
                    else {
                        owner.mDownloadImg.setVisibility(View.VISIBLE);
                        owner.mDownloadBtn.setVisibility(View.VISIBLE);
                        // The percent uses integer math. For example, 3 cached of 400 chapters
                        // gives 300/400 = 0, which is raised to 1 so a started download never
                        // shows 0%; 150 of 400 gives 37.
                        int percent = cachedlist.size() * 100 / list.size();
                        if (percent == 0) {
                            percent = 1;
                        }
                        owner.mDownloadBtn.setText("Download(" + percent + "%)");
                        owner.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R.color.download_color));
                        owner.mDownloadImg.setImageResource(R.mipmap.download_icon);
                    }
                }
                else {
                    owner.mDownloadImg.setVisibility(View.VISIBLE);
                    owner.mDownloadBtn.setVisibility(View.VISIBLE);
                    owner.mDownloadBtn.setText("Download");
                    owner.mDownloadBtn.setTextColor(androidx.core.content.ContextCompat.getColor(App.instance, R.color.download_color));
                    owner.mDownloadImg.setImageResource(R.mipmap.download_icon);
                }
            }
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors from the chapter load are dropped, leaving the buttons as they were.
     */
    @Override
    public void onError(Throwable e) {
    }

    private void doNothing() {
    }
}
