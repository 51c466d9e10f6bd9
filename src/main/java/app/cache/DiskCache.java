/*
 * Stores streamed data in an LRU journal on disk and returns the file for a key. The constructor
 * checks the size limit and opens the journal through initCache, which tries a reserve directory
 * once if the primary one fails. putStream claims an editor for the hashed key under the journal's
 * lock, copies the stream outside the lock, then commits or aborts. getFile looks up the same
 * hashed name and returns the first file of its snapshot.
 */
package app.cache;

import android.graphics.Bitmap;

import androidx.fragment.app.b0_2;

import app.ads.util.AdRevenueHelper;
import app.cache.api.Cache2;
import app.cache.lru.CacheEntry;
import app.cache.lru.DiskJournal;
import app.cache.lru.Snapshot;
import app.disk.Editor;
import app.media.ProgressListener;
import app.path.FileNameGenerator;
import app.text.StringHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** 磁盘缓存 */
public final class DiskCache implements Cache2 {

    /**
     * PNG is lossless, so bitmaps compressed with this format keep every pixel whatever quality
     * value is passed.
     */
    public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;

    /**
     * Set by initCache and cleared by close; putStream synchronizes on it so that looking up the
     * entry and creating its editor happen as one step.
     */
    public DiskJournal journal;
    public final FileNameGenerator fileNameGenerator;

    /**
     * @param cacheDir 缓存文件夹
     * @param cacheMaxSize 缓存文件夹最大 size
     * @param fileNameGenerator Name generator for cached files.
     * @throws IOException if cache can't be initialized
     */
    public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator,
              long cacheMaxSize) throws IOException {
        if (cacheMaxSize < 0) {
            throw new IllegalArgumentException("cacheMaxSize argument must be positive number");
        }
        // Zero means no limit: a cacheMaxSize of 0 becomes Long.MAX_VALUE before the journal is
        // opened.
        cacheMaxSize = cacheMaxSize == 0 ? Long.MAX_VALUE : cacheMaxSize;

        if (fileNameGenerator == null) {
            throw new IllegalArgumentException("fileNameGenerator argument must be not null");
        }
        this.fileNameGenerator = fileNameGenerator;

        initCache(cacheDir, reserveCacheDir, cacheMaxSize);
    }

    @Override
    public boolean putStream(final String key, final InputStream in, final ProgressListener progressListener) throws IOException {
        final DiskJournal journal = DiskCache.this.journal;

        // Entries are named by the key's hashCode in decimal, so keys with equal hash codes, such
        // as "Aa" and "BB" (both 2112), share one entry.
        String name = String.valueOf(key.hashCode());

        Editor editor = null;
        synchronized (journal) {
            if (journal.journalWriter == null) {
                throw new b0_2(StringHelper.decode(""), 9);
            }
            DiskJournal.validateKey(name);
            CacheEntry entry = (CacheEntry) journal.lruEntries.get(name);
            if (entry == null) {
                entry = new CacheEntry(journal, name);
                journal.lruEntries.put(name, entry);
            }
            // Only the first caller gets an editor; while one is set, a second putStream for the
            // same name leaves editor null and returns false below.
            if (entry.currentEditor == null) {
                editor = entry.currentEditor = new Editor(journal, entry);
                // The journal record for the name is written and flushed while the lock is still
                // held, before any data is copied.
                journal.journalWriter.write(StringHelper.decode("") + name + "\n");
                journal.journalWriter.flush();
            }
        }

        // Another edit of this entry is in progress
        if (editor == null) {
            return false;
        }

        // Rewrite cache file
        OutputStream out = new BufferedOutputStream(editor.newOutputStream(), 32 * 1024);
        boolean complete = false;
        try {
            complete = AdRevenueHelper.copyStream(in, out, progressListener);
        } finally {
            AdRevenueHelper.closeQuietly(out);
            // A finished copy is committed unless the editor recorded errors; in that case the
            // edit is completed as failed and the entry removed. An unfinished or throwing copy
            // aborts the edit instead.
            if (complete) {
                DiskJournal editorJournal = (DiskJournal) editor.journal;
                if (editor.hasErrors) {
                    DiskJournal.completeEdit(editorJournal, editor, false);
                    editorJournal.remove(((CacheEntry) editor.entry).key);
                } else {
                    DiskJournal.completeEdit(editorJournal, editor, true);
                }
            } else {
                editor.abort();
            }
        }
        return complete;
    }

    @Override
    public File getFile(final String key) {

        Snapshot snapshot = null;
        File file = null;

        try {

            String name = String.valueOf(key.hashCode());
            snapshot = journal.get(name);
            if (snapshot != null) {
                // Only the path is kept: the snapshot is closed in finally, and an IOException
                // counts as a miss that returns null.
                file = snapshot.files[0];
            }
        }catch (IOException e) {
            // If accessing snapshot failed, report a cache miss.
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return file;
    }

    @Override
    public void close() {
        try {
            journal.close();
        } catch (IOException ignored) {}
        journal = null;
    }

    public void initCache(File cacheDir, File reserveCacheDir, long cacheMaxSize) throws IOException {
        try {
            journal = DiskJournal.open(cacheDir, cacheMaxSize);
        } catch (IOException e) {
            // The reserve directory is tried once, with null as its own reserve so the recursion
            // stops; the original exception is rethrown only if neither directory opened.
            if (reserveCacheDir != null) {
                initCache(reserveCacheDir, null, cacheMaxSize);
            }
            if (journal == null) {
                throw e;
            }
        }
    }
}
