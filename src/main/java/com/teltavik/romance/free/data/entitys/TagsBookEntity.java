/*
 * Holds a page of books for a tag as a total count plus a list of book-mall detail items, and can
 * be passed through an Android Parcel. The Parcel constructor reads the total first and then the
 * typed list. That mirrors writeToParcel, so both sides must keep that order.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class TagsBookEntity extends BaseEntity<TagsBookEntity> implements Parcelable {

    public int total;
    public List<BookMallEntity.DetailBean> items;

    public TagsBookEntity(Parcel in) {
        total = in.readInt();
        // Rebuilds each list element with the DetailBean CREATOR, so that element type must itself
        // be Parcelable.
        items = in.createTypedArrayList(BookMallEntity.DetailBean.CREATOR);
    }

    public static final Creator<TagsBookEntity> CREATOR = new Creator<TagsBookEntity>() {
        @Override
        public TagsBookEntity createFromParcel(Parcel in) {
            return new TagsBookEntity(in);
        }

        @Override
        public TagsBookEntity[] newArray(int size) {
            return new TagsBookEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        // Writes the list element by element through each item's own writeToParcel, after the
        // total.
        dest.writeTypedList(items);
    }
}
