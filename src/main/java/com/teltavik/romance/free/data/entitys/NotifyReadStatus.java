/*
 * Wraps a single boolean flag as a Parcelable. The flag is written as one byte, 1 for true and 0
 * for false, and any nonzero byte reads back as true.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class NotifyReadStatus extends BaseEntity<NotifyReadStatus> implements Parcelable {
    public boolean flag;

    public NotifyReadStatus(Parcel in) {
        flag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte) (flag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls CREATOR to rebuild an instance from a parcel or to make an array of them; the
     * slots of the array from newArray all start null.
     */
    public static final Creator<NotifyReadStatus> CREATOR = new Creator<NotifyReadStatus>() {
        @NonNull
        @Override
        public NotifyReadStatus createFromParcel(Parcel in) {
            return new NotifyReadStatus(in);
        }

        @NonNull
        @Override
        public NotifyReadStatus[] newArray(int size) {
            return new NotifyReadStatus[size];
        }
    };
}
