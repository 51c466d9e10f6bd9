package chapter;

/**
 * One chapter of a book in the reader's chapter list (also kept as JSON in the chapter-list
 * cache and handed to the downloader). unlock is true once the chapter may be read: a free
 * chapter, or one the user has unlocked.
 */
public class ChapterItem {

    public String bookId;
    public String bookName;
    public String chapterId;
    public String chapterName;
    public boolean unlock;

    public ChapterItem(String bookId, String bookName, String chapterId, String chapterName) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
    }
}
