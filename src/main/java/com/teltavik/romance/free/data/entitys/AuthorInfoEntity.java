/*
 * Carries an author profile and parcels its four strings in the order avatar, name, bgurl, desc.
 * total_likes and rank are not written, so a rebuilt copy has both at 0.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class AuthorInfoEntity extends BaseEntity<AuthorInfoEntity> implements Parcelable {
    public static final Creator<AuthorInfoEntity> CREATOR = new Creator<AuthorInfoEntity>() {
        @Override
        public AuthorInfoEntity createFromParcel(Parcel in) {
            return new AuthorInfoEntity(in);
        }

        @Override
        public AuthorInfoEntity[] newArray(int size) {
            return new AuthorInfoEntity[size];
        }
    };
    public String avatar;
    public String name;
    public String bgurl;
    public String desc;
    public int total_likes;
    public int rank;



    /**
     * Reads the strings in exactly the order writeToParcel writes them; reordering either side
     * shifts every value.
     */
    public AuthorInfoEntity(Parcel in) {
        avatar = in.readString();
        name = in.readString();
        bgurl = in.readString();
        desc = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeString(bgurl);
        dest.writeString(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
