/*
 * Holds an author's book list: a total plus ItemsBean entries, and each entry has its own
 * CategoriesBean list. It is Parcelable, but only total crosses the parcel, so a copy rebuilt
 * through CREATOR has items null.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class AuthorBookEntity extends BaseEntity<AuthorBookEntity> implements Parcelable {
    public static final Creator<AuthorBookEntity> CREATOR = new Creator<AuthorBookEntity>() {
        @Override
        public AuthorBookEntity createFromParcel(Parcel in) {
            return new AuthorBookEntity(in);
        }

        @Override
        public AuthorBookEntity[] newArray(int size) {
            return new AuthorBookEntity[size];
        }
    };

    public int total;
    public List<ItemsBean> items;
    public static class ItemsBean {
        public String id;
        public String name;
        public String author;
        public String cover;
        /**
         * Declared as Object, so code that reads it must check its runtime type before using it.
         */
        public Object cover_landscape;
        public String editor_desc;
        public String description;
        public List<CategoriesBean> categories;
        public List<String> tags;
        public String score;
        public String update_time;
        public int finished;
        public int word_count;
        public int chapter_count;
        public boolean is_vip;
        public boolean is_free;
        public int free_probation;
        public int channel_type;
        public String provider;
        public int popularity;
        public int hot;
        public int read_count;
        public boolean with_audio;

        public static class CategoriesBean {
            public String id;
            public String name;

        }
    }




    /**
     * Reads the one int that writeToParcel writes; if fields are added, both methods must keep the
     * same order.
     */
    public AuthorBookEntity(Parcel in) {
        total = in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
