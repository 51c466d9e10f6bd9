/*
 * Wraps a page of comment replies as a list of items plus a total count. Each item can be passed
 * through an Android Parcel. Its Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: eleven strings, then three flag bytes, then the vote count. Any
 * change to one side of that sequence has to be made to the other, or fields will be read into the
 * wrong slots.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class ReplyListEntity extends BaseEntity<ReplyListEntity> {

    public List<ItemsDTO> items;
    /**
     * Count reported alongside the items, which may be larger than the size of this page.
     */
    public int total;

    public static class ItemsDTO implements Parcelable {
        public String avatar_from;
        public String avatar_to;
        public String comment_id;
        public String content;
        public String created_at;
        public String reply_id;
        public String reply_to;
        public String uid_from;
        public String uid_to;
        public String uname_from;
        public String uname_to;
        public boolean voted;
        public boolean vip_from;
        public boolean vip_to;
        public int votes_num;

        /**
         * Restores an item from a Parcel and must consume values in the same sequence
         * writeToParcel produced them.
         */
        public ItemsDTO(Parcel in) {
            avatar_from = in.readString();
            avatar_to = in.readString();
            comment_id = in.readString();
            content = in.readString();
            created_at = in.readString();
            reply_id = in.readString();
            reply_to = in.readString();
            uid_from = in.readString();
            uid_to = in.readString();
            uname_from = in.readString();
            uname_to = in.readString();
            // Booleans travel as single bytes, and any non-zero byte reads as true. The order here
            // is vip_from, vip_to, voted, which differs from the field declaration order but
            // matches the write side.
            vip_from = in.readByte() != 0;
            vip_to = in.readByte() != 0;
            voted = in.readByte() != 0;
            votes_num = in.readInt();
        }

        /**
         * Lets Android rebuild items and item arrays from a Parcel, for example when a list of
         * replies is put into a Bundle.
         */
        public static final Creator<ItemsDTO> CREATOR = new Creator<ItemsDTO>() {
            @Override
            public ItemsDTO createFromParcel(Parcel in) {
                return new ItemsDTO(in);
            }

            @Override
            public ItemsDTO[] newArray(int size) {
                return new ItemsDTO[size];
            }
        };

        /**
         * No-argument constructor, needed alongside the Parcel constructor so items can also be
         * created empty, for example by a JSON parser.
         */
        public ItemsDTO() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(avatar_from);
            dest.writeString(avatar_to);
            dest.writeString(comment_id);
            dest.writeString(content);
            dest.writeString(created_at);
            dest.writeString(reply_id);
            dest.writeString(reply_to);
            dest.writeString(uid_from);
            dest.writeString(uid_to);
            dest.writeString(uname_from);
            dest.writeString(uname_to);
            // Writes 1 for true and 0 for false, in the same flag order the Parcel constructor
            // reads back.
            dest.writeByte((byte) (vip_from ? 1 : 0));
            dest.writeByte((byte) (vip_to ? 1 : 0));
            dest.writeByte((byte) (voted ? 1 : 0));
            dest.writeInt(votes_num);
        }
    }
}
