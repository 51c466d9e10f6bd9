/*
 * Holds a code and a list of ClassifyEntity items and parcels both. The list is written as a typed
 * list and rebuilt with ClassifyEntity.CREATOR.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class BookClassifyEntity extends BaseEntity<BookClassifyEntity> implements Parcelable {
    public static final Creator<BookClassifyEntity> CREATOR = new Creator<BookClassifyEntity>() {
        @Override
        public BookClassifyEntity createFromParcel(Parcel in) {
            return new BookClassifyEntity(in);
        }

        @Override
        public BookClassifyEntity[] newArray(int size) {
            return new BookClassifyEntity[size];
        }
    };
    public int code;
    public List<ClassifyEntity> data;


    public BookClassifyEntity(Parcel in) {
        code = in.readInt();
        // createTypedArrayList needs the CREATOR of the element type that writeTypedList wrote; a
        // null list is written as -1 and comes back null.
        data = in.createTypedArrayList(ClassifyEntity.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
