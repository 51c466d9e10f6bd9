/*
 * Serializable record of one book on the shelf. It mixes public fields (counts, score, timestamps,
 * chapter index) with private fields reached through getters and setters. createBookShelBean
 * builds an entry from a few values and leaves every other field at its default. The no-arg
 * constructor sets the three private flags false, and the full constructor sets every field.
 * Timestamps and the score are kept as strings.
 */
package com.teltavik.romance.free.data.db.dbbean;

import java.io.Serializable;

/**
 * 书架书籍表
 */
public class BookShelfDbBean implements Serializable {
    /**
     * A fixed serialVersionUID lets Java serialization read previously stored instances while it
     * stays unchanged; changing it makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = 86423322312L;
    /**
     * These public fields also have setters, so direct writes and setter calls change the same
     * value.
     */
    public int chapter_count;
    public int finished;
    public String score;
    public int word_count;
    public String updated_at;
    public String shelf_updated_at;
    public String update_time;
    public int chapter_index;
    private String _id;
    private String name;
    private boolean isUpdate;
    private String sortlocaltime;
    private String cover;
    private String cover_landscape;
    private String author;
    private String provider;
    private String chapter_title;
    private boolean isRecommend;

    private boolean with_audio;

    /**
     * Builds a minimal shelf entry. It sets the id, name, author, cover, chapter count, chapter
     * index and audio flag. finished, word_count, the timestamps, provider, chapter_title,
     * cover_landscape and score stay null or 0, and isUpdate and isRecommend stay false. The
     * chapterId argument is stored in chapter_index; for example, passing 3 makes getChapter_index
     * return 3.
     */
    public static BookShelfDbBean createBookShelBean(String bookId, String title, String author, String cover, int chapterCount, int chapterId, boolean with_audio) {
        BookShelfDbBean bookShelfDbBean = new BookShelfDbBean();
        bookShelfDbBean.set_id(bookId);
        bookShelfDbBean.setName(title);
        bookShelfDbBean.setAuthor(author);
        bookShelfDbBean.setCover(cover);
        bookShelfDbBean.setChapter_count(chapterCount);
        bookShelfDbBean.setChapter_index(chapterId);
        bookShelfDbBean.setWith_audio(with_audio);
        return bookShelfDbBean;
    }

    /**
     * Sets the three private flags false, which restates the boolean default; strings stay null
     * and counts stay 0.
     */
    public BookShelfDbBean() {
        isUpdate = false;
        this.isRecommend = false;
        this.with_audio = false;
    }

    /**
     * Assigns every field with no validation. Its parameter order differs from the field
     * declaration order (for example, finished comes before chapter_count), so callers must follow
     * this signature, not the field list.
     */
    public BookShelfDbBean(String _id, String name, int finished, int chapter_count, int word_count, String updated_at, String shelf_updated_at, String update_time, String sortlocaltime, boolean isUpdate, String cover, String cover_landscape, String score, String author, String provider, int chapter_index, String chapter_title, boolean isRecommend, boolean with_audio) {
        this._id = _id;
        this.name = name;
        this.finished = finished;
        this.chapter_count = chapter_count;
        this.word_count = word_count;
        this.updated_at = updated_at;
        this.shelf_updated_at = shelf_updated_at;
        this.update_time = update_time;
        this.sortlocaltime = sortlocaltime;
        this.isUpdate = isUpdate;
        this.cover = cover;
        this.cover_landscape = cover_landscape;
        this.score = score;
        this.author = author;
        this.provider = provider;
        this.chapter_index = chapter_index;
        this.chapter_title = chapter_title;
        this.isRecommend = isRecommend;
        this.with_audio = with_audio;
    }

    public String getAuthor() {
        return author;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public int getChapter_index() {
        return chapter_index;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_landscape() {
        return cover_landscape;
    }

    public int getFinished() {
        return finished;
    }

    /**
     * Boolean accessors are named get or set plus the field name rather than using is, so renaming
     * a flag means renaming both of its accessors.
     */
    public boolean getIsRecommend() {
        return isRecommend;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public String getName() {
        return name;
    }

    public String getProvider() {
        return provider;
    }

    public String getScore() {
        return score;
    }

    public String getShelf_updated_at() {
        return shelf_updated_at;
    }

    public String getSortlocaltime() {
        return sortlocaltime;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public boolean getWith_audio() {
        return with_audio;
    }

    public int getWord_count() {
        return word_count;
    }

    /**
     * Returns the book id; createBookShelBean stores its bookId argument here.
     */
    public String get_id() {
        return _id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public void setChapter_index(int chapter_index) {
        this.chapter_index = chapter_index;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_landscape(String cover_landscape) {
        this.cover_landscape = cover_landscape;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    /**
     * The parameter name differs from the field, so the unqualified assignment writes the
     * isRecommend field.
     */
    public void setIsRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public void setIsUpdate(boolean update) {
        isUpdate = update;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShelf_updated_at(String shelf_updated_at) {
        this.shelf_updated_at = shelf_updated_at;
    }

    public void setSortlocaltime(String sortlocaltime) {
        this.sortlocaltime = sortlocaltime;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setWith_audio(boolean with_audio) {
        this.with_audio = with_audio;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
