/*
 * Caches chapter text at two levels behind a lazily created singleton. getChapterInfo checks an
 * in-memory LruCache first, then falls back to a DiskLruCache and copies any disk hit back into
 * memory. saveChapterInfo writes to both levels. Each save or read reopens the disk cache and
 * closes it in its finally block, so no handle stays open between calls. Separate static helpers
 * write and test per-chapter ".wy" files that sit outside both caches.
 */
package com.teltavik.romance.free.activity.reader;

import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.teltavik.romance.free.App;

import com.bumptech.glide.disklrucache.DiskLruCache;
import config.CachePaths;
import text.StringConcat;
import app.util.AppUtils;
import util.CacheKeyUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Process-wide chapter cache: an LruCache in memory in front of a disk cache under "read_cache".
 * Single chapter files are also written to plain ".wy" files under CachePaths.bookCacheDir.
 */
public final class ChapterCacheManager {

    public final Object memoryCache;
    public Object diskCache;
    /**
     * Singleton slot; it is volatile so the double-checked lock in getInstance publishes a fully
     * built manager.
     */
    public static volatile ChapterCacheManager bookManager;

    // Here the two fields carry the reader activity and its wrapper instead of the caches.
    public ChapterCacheManager(Object readerActivity, Object diskCacheWrapper) {
        this.memoryCache = readerActivity;
        this.diskCache = diskCacheWrapper;
    }

    public ChapterCacheManager() {
        openDiskCache();
        // The memory budget is one eighth of the heap limit; for example, a 256 MB limit gives
        // 33554432 units.
        long maxMemorySize = Runtime.getRuntime().maxMemory();
        final int cacheSize = (int) (maxMemorySize / 8);
        memoryCache = new LruCache<String, String>(cacheSize) {
            @Override
            protected int sizeOf(String key, String value) {
                // Counts two bytes per char of key and value, so a 10-char key with a 1000-char
                // chapter costs 2020 units of the budget.
                return (key.length() + value.length()) * 2;
            }
        };
    }

    /**
     * Builds the path bookCacheDir + book + separator + name + ".wy", so book "b1" and name "c3"
     * give ".../b1/c3.wy". It creates the parent folders and an empty file if they are missing.
     * From then on, isChapterCached reports true even before any content is written.
     */
    public static File getChapterFile(String book, String name) {
        String filePath = StringConcat.concat(new StringBuilder().append(CachePaths.bookCacheDir).append(book), File.separator, name, ".wy");
        File file;
        // Locking on AppUtils.class serialises the exists-check and the creation among threads
        // that use the same lock.
        synchronized (AppUtils.class) {
            file = new File(filePath);
            try {
                if (!file.exists()) {
                    String path = file.getParent();
                    File parent = new File(path);
                    if (!parent.exists()) parent.mkdirs();
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static ChapterCacheManager getInstance() {
        if (bookManager == null) {
            synchronized (ChapterCacheManager.class) {
                if (bookManager == null) {
                    bookManager = new ChapterCacheManager();
                }
            }
        }
        return bookManager;
    }

    public static boolean isChapterCached(String book, String name) {
        File file = new File(StringConcat.concat(new StringBuilder().append(CachePaths.bookCacheDir).append(book), File.separator, name, ".wy"));
        Log.i("RobinFile", "isChapterCached file:" + file.getAbsolutePath() + "--exists:" + file.exists());
        return file.exists();
    }

    public static void saveFile(String book, String name, String content) {
        File file = getChapterFile(book, name);
        Log.i("SaveFile", "save file:" + file.getAbsolutePath());
        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(file));
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write deletes the file, so a partial chapter is not left behind for
            // isChapterCached to count.
            file.delete();
        } finally {
            AppUtils.closeQuietly(writer);
        }
    }

    public void closeDiskCache() {
        DiskLruCache cache = (DiskLruCache) diskCache;
        if (cache != null) {
            try {
                cache.close();
                // The field is cleared only when close succeeds; if close throws, the old handle
                // stays.
                diskCache = null;
            } catch (IOException ignore) {
                ignore.printStackTrace();
            }
        }
    }

    public DiskLruCache openDiskCache() {
        try {
            closeDiskCache();
            File directory = new File(App.instance.getCacheDir() + File.separator + "read_cache");
            // Opens with app version 1, one value per entry and a cap of 300 MiB (314572800
            // bytes). On an IOException this returns null, and callers then skip the disk level.
            diskCache = DiskLruCache.open(directory, 1, 1, 300L * 1024 * 1024);
            return (DiskLruCache) diskCache;
        } catch (IOException ignore) {

        }
        return null;
    }

    public synchronized void saveChapterInfo(String key, String value) {
        // Memory and disk share the key normalised by CacheKeyUtils, so reads must pass the same
        // raw key that saves used.
        key = CacheKeyUtils.buildKey(key);
        Log.d("BookManager", "saveChapterInfo  save:" + key);
        ((LruCache) memoryCache).put(key, value);
        DiskLruCache diskLruCache = openDiskCache();
        if (diskLruCache == null) return;
        try {
            DiskLruCache.Editor editor = diskLruCache.edit(key);
            if (editor != null) {
                try {
                    editor.set(0, value);
                    // After commit, abortUnlessCommitted() in finally leaves the edit in place.
                    editor.commit();
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                } finally {
                    editor.abortUnlessCommitted();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeDiskCache();
        }
    }

    public synchronized String getChapterInfo(String key) {
        key = CacheKeyUtils.buildKey(key);
        LruCache lruCache = (LruCache) memoryCache;
        String val = (String) lruCache.get(key);
        // A memory hit counts only when it is non-empty and not equal to the key itself; otherwise
        // the disk cache is consulted.
        if (!TextUtils.isEmpty(val) && !key.equals(val)) return val;
        try {
            DiskLruCache diskLruCache = openDiskCache();
            if (diskLruCache == null) return null;
            DiskLruCache.Editor editor = diskLruCache.edit(key);
            if (editor == null) return null;

            String json = editor.getString(0);

            if (TextUtils.isEmpty(json)) return null;
            // Disk hits are copied into memory, so the next read of this key skips the disk.
            lruCache.put(key, json);
            return json;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeDiskCache();
        }
        return null;
    }
}
