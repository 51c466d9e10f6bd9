/*
 * Holds the shared state of one book's download: the singleton, its HTTP client and thread pool,
 * the task lists, and the counters that ChapterFetchTask and DownloadResultHandler update.
 * startDownload accepts one book at a time, refusing others while state is 2, and posts a
 * DeferredTask to the UI thread. saveChapterRecord registers a chapter as pending and writes its
 * row with cachedType 0. DownloadResultHandler.reportResult ends a run by setting state 3.
 */
package app.download;

import android.os.Handler;

import com.teltavik.romance.free.data.db.dbbean.CachedBookBean;
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper;

import chapter.ChapterItem;
import app.click.DeferredTask;
import app.util.ThreadUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class DownloadModel {

    public final DownloadResultHandler resultHandler = new DownloadResultHandler(this);
    public static DownloadModel instance;
    /**
     * Creates the singleton lazily under the class lock. createInstance repeats the null check, so
     * either entry point yields a single instance.
     */
    public static DownloadModel getInstance() {
        synchronized (DownloadModel.class) {
            if (instance == null) {
                createInstance();
            }
        }
        return instance;
    }

    public static void createInstance() {
        synchronized (DownloadModel.class) {
            if (instance == null) {
                instance = new DownloadModel();
            }
        }
    }

    /**
     * Shared by every fetch task. A read that stalls for 10 seconds fails that chapter.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /**
     * With an unbounded queue, ThreadPoolExecutor never grows past its 3 core threads, so at most
     * three chapters download at once and the maximum of 5 is not reached.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 200, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>());
    public final ArrayList<ChapterTask> pendingTasks = new ArrayList<>();
    public final ArrayList<ChapterTask> finishedTasks = new ArrayList<>();
    public final ArrayList<ChapterTask> failedTasks = new ArrayList<>();
    public final HashSet<DownloadProgressListener> listeners = new HashSet<>();
    /**
     * volatile only makes the values visible across threads. The ++ updates in ChapterFetchTask's
     * reporting paths run under its class lock, because ++ on a volatile is not atomic.
     */
    public volatile int totalCount = 0;
    public volatile int finishCount = 0;
    public volatile int successCount = 0;
    /**
     * Starts at 1, becomes 2 in startDownload or saveChapterRecord, and becomes 3 in reportResult.
     * Only 2 blocks a new startDownload.
     */
    public int state = 1;
    public String bookId = "";
    public String bookName = "";

    /**
     * Adds the task to pendingTasks and upserts the chapter's row: cachedType goes back to 0,
     * downloadTimes grows by one from its stored value, and the given time is stored.
     */
    public void saveChapterRecord(ChapterTask task, ChapterFetchTask fetchTask, String downloadTime) {
        pendingTasks.add(task);
        if (state != 2) {
            state = 2;
        }
        CachedBookBean bean = CachedBeanHelper.getsInstance().findCachedByChapterId(task.chapterId);
        if (bean == null) {
            bean = new CachedBookBean();
        }
        bean.setBookId(task.bookId);
        bean.setChapterId(task.chapterId);
        bean.setBookId(task.bookId);
        bean.setTitle(task.title);
        bean.setCachedType(0); // 0 init 1 success 2 fail
        bean.setDownloadTimes(bean.getDownloadTimes() + 1);
        bean.setTime(downloadTime);
        CachedBeanHelper.getsInstance().saveCachedChapter(bean);
    }

    public String startDownload(List chapterItems) {
        // A null or empty list sets bookId to the string "null" and returns it.
        if (chapterItems == null || chapterItems.size() <= 0) {
            bookId = "null";
            return bookId;
        }
        // Book id and name come from the first item only, so the list must hold ChapterItem
        // entries for a single book.
        String bId = ((ChapterItem) chapterItems.get(0)).bookId;
        String name = ((ChapterItem) chapterItems.get(0)).bookName;
        // While a download runs, the current bookId is returned unchanged. A toast appears only
        // when the request is for a different book.
        if (state == 2) {
            if (!bId.equals(bookId)) {
                ToastUtils.showToast(0, "Downloading previous book");
            }
            return bookId;
        }
        state = 2;
        bookId = bId;
        bookName = name;
        DeferredTask task = new DeferredTask(this, chapterItems, bId, 7);
        Handler handler = ThreadUtils.mainHandler;
        synchronized (ThreadUtils.class) {
            ThreadUtils.runOnUiThread(task);
        }

        return bookId;
    }
}
