/*
 * Carries a book's details and turns them into a BookShelfDbBean for the shelf store. Parceling
 * covers the sixteen fields from chapter_count to read_count, in the order they are declared;
 * exclusive and the categories, tags and recommendation lists are not written. getCollBookBean
 * builds the shelf bean through createCollBookBean on its first use and then keeps returning that
 * same object.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;

import java.util.List;

public class BookDetailEntity extends BaseEntity<BookDetailEntity> implements Parcelable {
    public static final Creator<BookDetailEntity> CREATOR = new Creator<BookDetailEntity>() {
        @Override
        public BookDetailEntity createFromParcel(Parcel in) {
            return new BookDetailEntity(in);
        }

        @Override
        public BookDetailEntity[] newArray(int size) {
            return new BookDetailEntity[size];
        }
    };
    public int chapter_count;
    public String author;
    public int copyright;
    public String cover;
    public String description;
    public int finished;
    public String id;
    public String name;
    public int word_count;
    public String provider;
    public String last_chapter;
    public String first_chapter_id;
    public String first_chapter_title;
    public boolean with_audio;
    public String score;
    public int read_count;
    public boolean exclusive;
    public List<CategoriesEntity> categories;
    public List<String> tags;
    public List<RecommendationEntity> recommendation;



    public BookDetailEntity(Parcel in) {
        chapter_count = in.readInt();
        author = in.readString();
        copyright = in.readInt();
        cover = in.readString();
        description = in.readString();
        finished = in.readInt();
        id = in.readString();
        name = in.readString();
        word_count = in.readInt();
        provider = in.readString();
        last_chapter = in.readString();
        first_chapter_id = in.readString();
        first_chapter_title = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, to match writeToParcel; any
        // non-zero byte reads back as true.
        with_audio = in.readByte() != 0;
        score = in.readString();
        read_count = in.readInt();
    }
    public static class BookShelfBean {
        public String id;

    }


    /**
     * Copies six fields (id, name, author, cover, chapter_count and with_audio) into a new bean on
     * every call; no other bean field is set here.
     */
    public BookShelfDbBean createCollBookBean() {
        BookShelfDbBean collBookBean = new BookShelfDbBean();
        collBookBean.set_id(id);
        collBookBean.setName(name);
        collBookBean.setAuthor(author);
        collBookBean.setCover(cover);
        collBookBean.setChapter_count(chapter_count);
        collBookBean.setWith_audio(with_audio);
        return collBookBean;
    }



    /**
     * Cache for getCollBookBean. It is not parceled, so a copy rebuilt through CREATOR starts with
     * it null and builds its own.
     */
    private BookShelfDbBean mCollBookBean;
    /**
     * After the first call, later changes to this entity do not reach the cached bean; for
     * example, renaming the book and calling again still returns the old name.
     */
    public BookShelfDbBean getCollBookBean() {
        if(mCollBookBean == null) {
            mCollBookBean = createCollBookBean();
        }
        return mCollBookBean;
    }

    /**
     * Leaves every field at its default value; the Parcel constructor is the other way to build
     * one.
     */
    public BookDetailEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapter_count);
        dest.writeString(author);
        dest.writeInt(copyright);
        dest.writeString(cover);
        dest.writeString(description);
        dest.writeInt(finished);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(word_count);
        dest.writeString(provider);
        dest.writeString(last_chapter);
        dest.writeString(first_chapter_id);
        dest.writeString(first_chapter_title);
        dest.writeByte((byte) (with_audio ? 1 : 0));
        dest.writeString(score);
        dest.writeInt(read_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
