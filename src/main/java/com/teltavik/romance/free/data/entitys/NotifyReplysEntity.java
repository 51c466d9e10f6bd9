/*
 * Carries a list of reply notifications, each an Itemsdata, plus a nullable total, and makes both
 * levels Parcelable. The outer writeToParcel writes items first as a typed list, each element
 * going through Itemsdata.writeToParcel, and then writes total. The Parcel constructor reads them
 * in that same order and uses Itemsdata.CREATOR to rebuild each element. Each nullable Integer
 * crosses as a presence byte, followed by the int itself only when that byte is 1.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class NotifyReplysEntity extends BaseEntity<NotifyReplysEntity> implements Parcelable {

    public Integer total;
    public List<Itemsdata> items;

    public NotifyReplysEntity(Parcel in) {
        // items must be read before total because writeToParcel wrote it first; a null list
        // written by writeTypedList comes back as null, not as an empty list.
        items = in.createTypedArrayList(Itemsdata.CREATOR);
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readInt();
        }
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeTypedList(items);
        // The null check has to come first because writeInt(total) unboxes the Integer and would
        // throw NullPointerException on null. For example, a total of 5 writes a byte 1 and then
        // the int 5, while null writes only a byte 0.
        if (total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(total);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotifyReplysEntity> CREATOR = new Creator<NotifyReplysEntity>() {
        @NonNull
        @Override
        public NotifyReplysEntity createFromParcel(Parcel in) {
            return new NotifyReplysEntity(in);
        }

        @NonNull
        @Override
        public NotifyReplysEntity[] newArray(int size) {
            return new NotifyReplysEntity[size];
        }
    };

    /**
     * One notification entry. Its parcel order is book_id, comment_id, count, cover, last_name,
     * msg_type, notif_ids, status, isSelected, last_created_at, content, book_name, score,
     * read_count, which differs from the declaration order and must be the same on both sides.
     */
    public static class Itemsdata implements Parcelable {
        /**
         * isSelected starts false and is carried through the parcel along with the other fields.
         */
        public boolean isSelected = false;
        public String book_id;
        public String book_name;
        public String cover;
        public String comment_id;
        public String score;
        public Integer count;
        public String msg_type;
        public Integer status;
        public String last_created_at;
        public String last_name;
        public String content;
        public Integer read_count;
        public List<String> notif_ids;

        public Itemsdata(Parcel in) {
            book_id = in.readString();
            comment_id = in.readString();
            // When the byte is 0 the writer wrote no int for count, so this side must skip readInt
            // to keep the later fields aligned.
            if (in.readByte() == 0) {
                count = null;
            } else {
                count = in.readInt();
            }
            cover = in.readString();
            last_name = in.readString();
            msg_type = in.readString();
            notif_ids = in.createStringArrayList();
            if (in.readByte() == 0) {
                status = null;
            } else {
                status = in.readInt();
            }
            isSelected = in.readByte() != 0;
            last_created_at = in.readString();
            content = in.readString();
            book_name = in.readString();
            score = in.readString();
            // A leading byte tells whether the nullable value follows
            if (in.readByte() == 0) {
                read_count = null;
            } else {
                read_count = in.readInt();
            }
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(book_id);
            dest.writeString(comment_id);
            if (count == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(count);
            }
            dest.writeString(cover);
            dest.writeString(last_name);
            dest.writeString(msg_type);
            dest.writeStringList(notif_ids);
            if (status == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(status);
            }
            // isSelected is written between status and last_created_at; moving it on one side
            // alone would shift every field after it.
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeString(last_created_at);
            dest.writeString(content);
            dest.writeString(book_name);
            dest.writeString(score);
            if (read_count == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(read_count);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Itemsdata> CREATOR = new Creator<Itemsdata>() {
            @NonNull
            @Override
            public Itemsdata createFromParcel(Parcel in) {
                return new Itemsdata(in);
            }

            @NonNull
            @Override
            public Itemsdata[] newArray(int size) {
                return new Itemsdata[size];
            }
        };
    }
}
