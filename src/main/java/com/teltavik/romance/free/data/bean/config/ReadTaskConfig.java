/*
 * Parcelable config that wraps a list of per-chapter read-time entries. Each Chaptersdata entry
 * writes itself into a Parcel as three strings followed by a flagged Long. Its Parcel constructor,
 * reached through CREATOR, rebuilds the entry by reading the values back in that same order.
 */
package com.teltavik.romance.free.data.bean.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReadTaskConfig implements Parcelable {

    public List<Chaptersdata> chapters;

    public static class Chaptersdata implements Parcelable {
        public String book_id;
        public String chapter_name;
        public String chapterid;
        /**
         * Boxed so it can be null; the Parcel methods encode the null case explicitly.
         */
        public Long readtime;

        public Chaptersdata() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.book_id);
            dest.writeString(this.chapter_name);
            dest.writeString(this.chapterid);
            // A Parcel has no null long, so a leading byte marks presence: 0 means null, and 1
            // means the long value follows.
            if (this.readtime == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.readtime);
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, because a Parcel is read by
         * position; reordering either side shifts every later value.
         */
        public Chaptersdata(Parcel in) {
            this.book_id = in.readString();
            this.chapter_name = in.readString();
            this.chapterid = in.readString();
            // Reads the presence byte written above. For example, bytes 1 then 1200 restore
            // readtime as 1200, while a 0 restores null and reads no long.
            if (in.readByte() == 0) {
                this.readtime = null;
            } else {
                this.readtime = in.readLong();
            }
        }

        /**
         * Required by the Parcelable contract to rebuild single entries and to allocate typed
         * arrays of them.
         */
        public static final Parcelable.Creator<Chaptersdata> CREATOR = new Parcelable.Creator<Chaptersdata>() {
            @Override
            public Chaptersdata createFromParcel(Parcel source) {
                return new Chaptersdata(source);
            }

            @Override
            public Chaptersdata[] newArray(int size) {
                return new Chaptersdata[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    public ReadTaskConfig() {
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public ReadTaskConfig(Parcel in) {
    }

    public static final Parcelable.Creator<ReadTaskConfig> CREATOR = new Parcelable.Creator<ReadTaskConfig>() {
        @Override
        public ReadTaskConfig createFromParcel(Parcel source) {
            return new ReadTaskConfig(source);
        }

        @Override
        public ReadTaskConfig[] newArray(int size) {
            return new ReadTaskConfig[size];
        }
    };
}
