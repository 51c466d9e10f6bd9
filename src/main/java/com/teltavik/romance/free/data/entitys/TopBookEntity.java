/*
 * Holds a page of top-ranked books as a total plus items, each with full book metadata. An item
 * can turn itself into a bookshelf database record. That record is built once on first request and
 * then reused from a private field.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;

import java.util.List;

public class TopBookEntity extends BaseEntity<TopBookEntity> {

    public int total;
    public List<ItemsBean> items;

    public static class ItemsBean {
        public String id;
        public int channel_type;
        public String name;
        public String author;
        public String score;
        public String cover;
        public String description;
        public String editor_desc;
        public int finished;
        public int chapter_count;
        public int word_count;
        public int free_probation;
        public boolean is_vip;
        /**
         * Typed as Object, so its runtime type depends on how the JSON value is parsed.
         */
        public Object cover_landscape;
        public String update_time;
        public String provider;
        public int read_count;
        public int prologues;
        public String first_chapter_id;
        public int hot;
        public int popularity;
        public boolean is_free;
        public boolean with_audio;
        public List<String> tags;
        public List<CategoriesBean> categories;
        /**
         * Cached bookshelf record, filled on the first getCollBookBean call.
         */
        private BookShelfDbBean mCollBookBean;


        public static class CategoriesBean {
        	public String id;
        	public String name;
        }

        /**
         * Builds a new bookshelf record from only six fields: id, name, author, cover, chapter
         * count and audio flag. All other item fields are left unset on the record.
         */
        public BookShelfDbBean createCollBookBean() {
            BookShelfDbBean collBook = new BookShelfDbBean();
            collBook.set_id(id);
            collBook.setName(name);
            collBook.setAuthor(author);
            collBook.setCover(cover);
            collBook.setChapter_count(chapter_count);
            collBook.setWith_audio(with_audio);
            return collBook;
        }

        /**
         * Creates the record on first call and returns the same instance afterwards. Later edits
         * to this item's fields are not reflected in an already cached record.
         */
        public BookShelfDbBean getCollBookBean() {
            if (mCollBookBean == null) {
                mCollBookBean = createCollBookBean();
            }
            return mCollBookBean;
        }
    }
}
