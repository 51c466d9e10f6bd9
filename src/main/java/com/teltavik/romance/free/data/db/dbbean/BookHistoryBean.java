/*
 * Mutable record of a recently read book: identity and display fields, the last read position as
 * chapter and page indexes, a read time string, the chapter count and a last-read type. It is
 * filled either at once by the full constructor or field by field through setters, and read back
 * through getters. The fields are also public, so direct access and accessors reach the same
 * state.
 */
package com.teltavik.romance.free.data.db.dbbean;

/**
 * 最近浏览的书籍记录
 */
public class BookHistoryBean {
    public String bookId;
    public String title;
    public String author;
    public String cover;
    public String chapterid;
    /**
     * chapterIndex and pageIndex are independent ints; nothing here keeps pageIndex within its
     * chapter or chapterIndex below chapterCount.
     */
    public int chapterIndex;
    public int pageIndex;
    public String readTime;
    public int chapterCount;
    public int lastReadType;

    /**
     * Assigns every field directly with no checks, so null strings and negative indexes are stored
     * as given.
     */
    public BookHistoryBean(String bookId, String title, String author, String cover, String chapterid, int chapterIndex, int pageIndex, String readTime, int chapterCount, int lastReadType) {
        this.bookId = bookId;
        this.title = title;
        this.author = author;
        this.cover = cover;
        this.chapterid = chapterid;
        this.chapterIndex = chapterIndex;
        this.pageIndex = pageIndex;
        this.readTime = readTime;
        this.chapterCount = chapterCount;
        this.lastReadType = lastReadType;
    }

    /**
     * Leaves the strings null and the ints 0; setting lastReadType to 0 only restates the int
     * default.
     */
    public BookHistoryBean() {
        lastReadType = 0;
    }

    public String getAuthor() {
        return author;
    }

    public String getBookId() {
        return bookId;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public String getChapterid() {
        return chapterid;
    }


    public String getCover() {
        return cover;
    }

    public int getLastReadType() {
        return lastReadType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLastReadType(int lastReadType) {
        this.lastReadType = lastReadType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
