/*
 * Carries a book for list screens and reports a view type to the adapter library through
 * MultiItemEntity's getItemType. Parceling writes thirteen fields, chapter_count through
 * first_chapter_title, and reads them back in the same order. categories, tags, score, hot,
 * recommendation, uv_delta, popularity, searchRecommend and the item type are left out.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BookEntity extends BaseListEntity<BookEntity> implements Parcelable, MultiItemEntity {
    public static final Creator<BookEntity> CREATOR = new Creator<BookEntity>() {
        @Override
        public BookEntity createFromParcel(Parcel in) {
            return new BookEntity(in);
        }

        @Override
        public BookEntity[] newArray(int size) {
            return new BookEntity[size];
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

    public List<CategoriesEntity> categories;
    public List<String> tags;
    public String score;
    public int hot;
    public List<RecommendationEntity> recommendation;

    public int uv_delta;
    public int popularity;


    public boolean searchRecommend;


    /**
     * Starts at 0 and changes only through setItemType; it is not parceled, so a rebuilt copy
     * reports type 0.
     */
    private int ItemType = 0;

    /**
     * Multi-type adapters from com.chad.library call this to choose the layout for each item.
     */
    @Override
    public int getItemType() {
        return ItemType;
    }

    public void setItemType(int itemType) {
        this.ItemType = itemType;
    }

    public BookEntity() {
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
    }

    /**
     * The field order here must mirror writeToParcel exactly, one read per write, or every later
     * value is misread.
     */
    public BookEntity(Parcel in) {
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
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
