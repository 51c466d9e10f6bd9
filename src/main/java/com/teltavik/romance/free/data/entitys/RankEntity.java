/*
 * Holds three rank lists, for authors, hot books and potential books, as plain nested bean types.
 * It implements Parcelable, but writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so an instance rebuilt from a parcel has author_list, hot_list and potential_list all
 * null. The nested beans have no parcel code of their own.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class RankEntity extends BaseEntity<RankEntity> implements Parcelable {

    public List<AuthorListBean> author_list;
    public List<HotListBean> hot_list;
    public List<PotentialListBean> potential_list;

    // The rank lists are not carried through the parcel
    public RankEntity(Parcel in) {
    }

    /**
     * Because nothing is written, the parcel carries no bytes for this object, and CREATOR
     * rebuilds it without reading any.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RankEntity> CREATOR = new Creator<RankEntity>() {
        @NonNull
        @Override
        public RankEntity createFromParcel(Parcel in) {
            return new RankEntity(in);
        }

        @NonNull
        @Override
        public RankEntity[] newArray(int size) {
            return new RankEntity[size];
        }
    };

    /**
     * Pairs one book's info with its author's info; either one is null until it is set.
     */
    public static class AuthorListBean {

        public BookInfoBean book_info;
        public AuthorInfoBean author_info;

        public static class BookInfoBean {

            public String id;
            public String name;
            /**
             * author, cover_landscape and editor_desc are typed Object, so they accept any value,
             * and a caller must check the runtime type before using one as a String.
             */
            public Object author;
            public String cover;
            public Object cover_landscape;
            public int word_count;
            public int chapter_count;
            public int hot;
            public String description;
            public int prologues;
            public int channel_type;
            public Object editor_desc;
            public String score;
            public int finished;
            public int popularity;
            public String update_time;
            public String provider;
            public boolean is_free;
            public int free_probation;
            public boolean exclusive;
            public boolean is_vip;
            public int read_count;
            public boolean with_audio;
            public List<CategoriesBean> categories;
            /**
             * tags is List<?>, so its elements can only be read as Object, unlike the List<String>
             * tags in HotListBean and PotentialListBean.
             */
            public List<?> tags;

            /**
             * CategoriesBean, CategoriesBeanX and CategoriesBeanXX each hold only id and name, yet
             * they are three separate types, so a list of one cannot be assigned to a field of
             * another.
             */
            public static class CategoriesBean {

                public String id;
                public String name;
            }
        }

        public static class AuthorInfoBean {

            public String name;
            public int likes;
            public String bgurl;
            public String avatar;
            public String desc;
        }
    }

    /**
     * Has the same book fields as BookInfoBean, except that author and editor_desc are Strings
     * here and tags is List<String>, while cover_landscape is still Object.
     */
    public static class HotListBean {

        public String id;
        public String name;
        public String author;
        public String cover;
        public Object cover_landscape;
        public int word_count;
        public int chapter_count;
        public int hot;
        public String description;
        public int prologues;
        public int channel_type;
        public String editor_desc;
        public String score;
        public int finished;
        public int popularity;
        public String update_time;
        public String provider;
        public boolean is_free;
        public int free_probation;
        public boolean exclusive;
        public boolean is_vip;
        public int read_count;
        public boolean with_audio;
        public List<CategoriesBeanX> categories;
        public List<String> tags;

        public static class CategoriesBeanX {

            public String id;
            public String name;
        }
    }

    /**
     * Has the same fields and types as HotListBean, declared in a different order, except that it
     * uses its own category type.
     */
    public static class PotentialListBean {

        public String id;
        public String name;
        public String author;
        public String cover;
        public Object cover_landscape;
        public int word_count;
        public int chapter_count;
        public int hot;
        public String description;
        public String editor_desc;
        public String score;
        public String update_time;
        public String provider;
        public boolean is_free;
        public int prologues;
        public int finished;
        public int channel_type;
        public int read_count;
        public int free_probation;
        public int popularity;
        public boolean exclusive;
        public boolean with_audio;
        public boolean is_vip;
        public List<CategoriesBeanXX> categories;
        public List<String> tags;

        public static class CategoriesBeanXX {

            public String id;
            public String name;
        }
    }
}
