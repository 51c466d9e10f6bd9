/*
 * Downloads one chapter's text and records the outcome. run first checks the on-disk cache.
 * Otherwise it requests /content/{bookId}/{chapterId} with the shared DownloadModel client,
 * inflates the body when a header names gzip, XOR-decodes it with ResponseDecoder.XOR_KEY and
 * saves the text. Both outcomes update the chapter's database row (1 success, 2 fail) and then
 * report to the DownloadResultHandler. The counter updates in this class run under the
 * ChapterFetchTask class lock, because several pool threads run these tasks at once.
 */
package app.download;

import com.teltavik.romance.free.activity.reader.ChapterCacheManager;
import com.teltavik.romance.free.data.db.dbbean.CachedBookBean;
import com.teltavik.romance.free.data.db.helper.CachedBeanHelper;

import app.util.ResponseDecoder;
import app.util.AppUtils;
import config.CachePaths;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public final class ChapterFetchTask implements Runnable {
    /**
     * Must be non-null before run is called, since the first step of run reads its ids.
     */
    public ChapterTask task;
    /**
     * Held weakly so a queued download does not keep the handler alive. If it has been cleared,
     * the database row is still updated, but no counter changes and no listener is told.
     */
    public WeakReference<DownloadResultHandler> listenerRef;

    /**
     * Rewrites the cachedType of the chapter's existing row (0 init, 1 success, 2 fail, as in
     * DownloadModel.saveChapterRecord). Does nothing when no row exists for the chapter id.
     */
    public void updateCachedType(int type) {
        CachedBookBean bean = CachedBeanHelper.getsInstance().findCachedByChapterId(task.chapterId);
        if (bean != null) {
            bean.setCachedType(type);
            CachedBeanHelper.getsInstance().saveCachedChapter(bean);
        }
    }

    @Override
    public void run() {
        // A chapter already on disk counts as a success without any network call.
        boolean chapterCached = ChapterCacheManager.isChapterCached(task.bookId, task.chapterId);
        if (chapterCached) {
            updateCachedType(1);
            if (listenerRef != null && listenerRef.get() != null) {
                DownloadResultHandler handler = listenerRef.get();
                // Same class-wide lock as the failure path, so concurrent tasks change finishCount
                // and successCount one at a time.
                synchronized (ChapterFetchTask.class) {
                    handler.onChapterSuccess(task);
                }
            }
            return;
        }

        InputStream is = null;
        ByteArrayOutputStream bs = null;
        DownloadModel dm = DownloadModel.instance;
        AppUtils.logInfo("DownloadModel", "req chapterPos:" + task.position);
        // Asks for gzip, but the body is inflated only if a response header names gzip.
        Request.Builder requestBuilder = new Request.Builder()
                .url(CachePaths.baseUrl + "/content/" + task.bookId + "/" + task.chapterId)
                .addHeader("Accept-Encoding", "gzip")
                .addHeader("Content-Type", "application/json;charset=utf-8")
                .addHeader("Accept", "application/json")
                .get();
        Request request = requestBuilder.build();
        final Call call = DownloadModel.httpClient.newCall(request);
        try {
            Response response = call.execute();
            // A non-2xx code becomes an exception so it takes the same failure path as network
            // errors.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code: " + response.code());
            }
            Headers headers = response.headers();
            byte[] resBuffer = null;
            boolean gzipped = false;
            // Header names are compared case-insensitively. The first gzip match reads and
            // inflates the whole body, then breaks so the body is consumed once.
            for (String name : headers.names()) {
                if (name.equalsIgnoreCase("Accept-Encoding") && headers.get(name).contains("gzip")
                        || name.equalsIgnoreCase("Content-Encoding") && headers.get(name).contains("gzip")) {
                    gzipped = true;
                    byte[] total = response.body().bytes();
                    // An empty gzipped body leaves resBuffer null, which makes the decoding loop
                    // throw and sends the chapter down the failure path.
                    if (total == null || total.length == 0) {
                        resBuffer = null;
                        break;
                    }
                    byte[] buffer;
                    bs = new ByteArrayOutputStream();
                    is = new ByteArrayInputStream(total);
                    try {
                        GZIPInputStream gunzip = new GZIPInputStream(is);
                        buffer = new byte[256];
                        int n;
                        while ((n = gunzip.read(buffer)) >= 0) {
                            bs.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        System.out.println("gzip uncompress error.");
                        throw e;
                    }
                    resBuffer = bs.toByteArray();
                    break;
                }
            }
            if (!gzipped) {
                resBuffer = response.body().bytes();
            }
            // xor 解密
            byte[] decryptBytes = new byte[resBuffer.length];
            // Each byte is XORed with the key byte at i modulo the key length, so the key repeats
            // across the body; for example, with a 16-byte key, byte 16 uses key byte 0 again.
            for(int i=0; i<resBuffer.length; ++i) {
                byte[] passwordBytes = ResponseDecoder.XOR_KEY;
                decryptBytes[i] = (byte) (resBuffer[i] ^ passwordBytes[i % passwordBytes.length]);
            }
            String content = new String(decryptBytes, "utf-8");
            // Rechecked so that a file written while this request was in flight is kept rather
            // than rewritten.
            if (!ChapterCacheManager.isChapterCached(task.bookId, task.chapterId)) {
                ChapterCacheManager.saveFile(task.bookId, task.chapterId, content);
            }
            updateCachedType(1);
            if (listenerRef != null && listenerRef.get() != null) {
                DownloadResultHandler handler = listenerRef.get();
                synchronized (ChapterFetchTask.class) {
                    handler.onChapterSuccess(task);
                }
            }
        } catch (Exception e) {
            dm = DownloadModel.instance;
            AppUtils.logError("DownloadModel", "error chapterPos:" + task.bookId + "---" + e.toString());
            // Any exception from the request, inflating, decoding or saving ends up here and marks
            // the row failed.
            updateCachedType(2);
            DownloadResultHandler handler = null;
            if (listenerRef != null && listenerRef.get() != null) {
                handler = listenerRef.get();
            }
            synchronized (ChapterFetchTask.class) {
                // Failures are matched by chapter id, so a chapter that already failed does not
                // advance finishCount again. Only finishCount grows here; with totalCount 10, nine
                // successes plus this failure reach 10, and reportResult logs a failed download.
                if (handler != null && task != null && !handler.model.failedTasks.contains(task)) {
                    DownloadModel model = handler.model;
                    model.failedTasks.add(task);
                    AppUtils.logInfo("DownloadModel", "onError pos : " + task.position + "---title:" + task.title);
                    model.finishCount++;
                    if (model.finishCount == model.totalCount) {
                        handler.reportResult();
                    }
                    for (DownloadProgressListener listener : model.listeners) {
                        listener.onProgress(model.successCount, model.totalCount, task.bookId);
                        dm = DownloadModel.instance;
                        AppUtils.logInfo("DownloadModel", "onError mAllCount:" + model.totalCount + "--mFinishCount:" + model.finishCount);
                    }
                }
            }
        }
    }
}
