/*
 * Mutable record of one cached chapter of a book: chapter id, title, book id, a cache type code, a
 * download counter and a time string. The no-arg constructor starts both ints at 0, and the full
 * constructor stores every value as given. After construction, all access goes through the getters
 * and setters.
 */
package com.teltavik.romance.free.data.db.dbbean;

/**
 * 数据库中缓存的书籍表
 */
public class CachedBookBean {
    private String chapterId;
    private String title;
    private String bookId;
    private int cachedType;
    private int downloadTimes;
    private String time;

    public CachedBookBean(String chapterId, String title, String bookId, int cachedType, int downloadTimes, String time) {
        this.chapterId = chapterId;
        this.title = title;
        this.bookId = bookId;
        this.cachedType = cachedType;
        this.downloadTimes = downloadTimes;
        this.time = time;
    }

    public CachedBookBean() {
        this.cachedType = 0;
        this.downloadTimes = 0;
    }

    public String getBookId() {
        return bookId;
    }

    public int getCachedType() {
        return cachedType;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getDownloadTimes() {
        return downloadTimes;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCachedType(int cachedType) {
        this.cachedType = cachedType;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    /**
     * Replaces the counter outright; any increment is the caller's job, for example reading 2 and
     * then setting 3.
     */
    public void setDownloadTimes(int downloadTimes) {
        this.downloadTimes = downloadTimes;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
