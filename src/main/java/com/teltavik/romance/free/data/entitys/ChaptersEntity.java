/*
 * Holds one chapter's id, name, unlock flag and word count as a Parcelable: writeToParcel writes
 * the four fields, and the Parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ChaptersEntity implements Parcelable {
    public String id;
    public String name;
    public boolean unlock;
    public int word_count;

    public ChaptersEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        // unlock travels as one byte; writeToParcel only writes 1 or 0, and any nonzero byte reads
        // back as true.
        unlock = in.readByte() != 0;
        word_count = in.readInt();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (unlock ? 1 : 0));
        dest.writeInt(word_count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChaptersEntity> CREATOR = new Creator<ChaptersEntity>() {
        @NonNull
        @Override
        public ChaptersEntity createFromParcel(Parcel in) {
            return new ChaptersEntity(in);
        }

        @NonNull
        @Override
        public ChaptersEntity[] newArray(int size) {
            return new ChaptersEntity[size];
        }
    };
}
