/*
 * Mutable record of playback state for one chapter: book and chapter ids, a media URL, the chapter
 * name, and progress and duration as longs. The fields are package-private, so code in the same
 * package can read and write them without the accessors.
 */
package com.teltavik.romance.free.data.db.dbbean;

public class PlayerBean {
    String bookId;
    String chapterId;
    String mediaUrl;
    String chapterName;
    /**
     * Nothing here keeps progress between 0 and duration; for example, setProgress(5000) with a
     * duration of 3000 is stored as is.
     */
    long progress;
    long duration;

    public PlayerBean(String bookId, String chapterId, String mediaUrl, String chapterName, long progress, long duration) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.mediaUrl = mediaUrl;
        this.chapterName = chapterName;
        this.progress = progress;
        this.duration = duration;
    }

    /**
     * Leaves the strings null and both longs 0.
     */
    public PlayerBean() {
    }

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public long getDuration() {
        return duration;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public long getProgress() {
        return progress;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
