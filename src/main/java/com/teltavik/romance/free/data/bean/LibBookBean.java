/*
 * Mutable record of one book in a library list: identity and display text, reading position,
 * chapter count, and five display flags that each start false.
 */
package com.teltavik.romance.free.data.bean;

public class LibBookBean {
    public String bookId;
    public String author;
    public String title;
    public String cover;
    public int type;
    public int lastReadChapterPos;
    public int chaptersCount;
    public boolean firstAd = false;
    public boolean isRecommend = false;
    public boolean isUpdate = false;
    public boolean isSelect = false;
    public boolean with_audio = false;
}
