/*
 * Holds a book's chapter list as one text body keyed by book id, along with a time string; the
 * bean only stores the text and does no parsing.
 */
package com.teltavik.romance.free.data.db.dbbean;

/**
 * 章节列表gson字符串
 */
public class ChapterListGsonBean {
    private String bookId;
    private String chapterbody;
    private String time;
    public ChapterListGsonBean(String bookId, String chapterbody, String time) {
        this.bookId = bookId;
        this.chapterbody = chapterbody;
        this.time = time;
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterbody() {
        return chapterbody;
    }

    public String getTime() {
        return time;
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterbody(String chapterbody) {
        this.chapterbody = chapterbody;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public ChapterListGsonBean() {
    }
}
