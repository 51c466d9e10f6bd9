/*
 * Holds one classification entry with a gender value, an id, a name and a list of ChaptersEntity
 * children, as a Parcelable. Only gender, id and name are written and read, in that order, so
 * children is null on an instance rebuilt from a parcel.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

public class ClassifyEntity extends BaseListEntity<ClassifyEntity> implements Parcelable {

    public int gender;
    public String id;
    public String name;
    public List<ChaptersEntity> children;

    public ClassifyEntity(Parcel in) {
        gender = in.readInt();
        id = in.readString();
        name = in.readString();
    }

    /**
     * The write order gender, id, name must match the reads in the Parcel constructor, or every
     * later field reads the wrong bytes.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(gender);
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClassifyEntity> CREATOR = new Creator<ClassifyEntity>() {
        @NonNull
        @Override
        public ClassifyEntity createFromParcel(Parcel in) {
            return new ClassifyEntity(in);
        }

        @NonNull
        @Override
        public ClassifyEntity[] newArray(int size) {
            return new ClassifyEntity[size];
        }
    };
}
