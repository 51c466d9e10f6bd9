/*
 * Holds one home tab as a name and an int value, as a Parcelable. name is written and read first
 * and value second, the reverse of their declaration order, and both sides must keep this shared
 * order.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseListEntity;

public class HomeTabEntity extends BaseListEntity<HomeTabEntity> implements Parcelable {
    public int value;
    public String name;

    public HomeTabEntity(Parcel in) {
        name = in.readString();
        value = in.readInt();
    }

    /**
     * CREATOR is the static field that the Parcelable machinery looks up by name to rebuild
     * instances and arrays.
     */
    public static final Creator<HomeTabEntity> CREATOR = new Creator<HomeTabEntity>() {
        @NonNull
        @Override
        public HomeTabEntity createFromParcel(Parcel in) {
            return new HomeTabEntity(in);
        }

        @NonNull
        @Override
        public HomeTabEntity[] newArray(int size) {
            return new HomeTabEntity[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
