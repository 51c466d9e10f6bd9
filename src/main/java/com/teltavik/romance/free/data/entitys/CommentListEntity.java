/*
 * Carries a page of comment rows as a list of ItemsDTO plus a total count. ItemsDTO is one flat
 * row type: depending on the constructor, a row holds comment fields, reply_* fields, or a count
 * with paging values, and type tells the kinds apart. Each constructor except the no-argument one
 * sets type. Only the comment fields and type go through the parcel, so reply and paging fields
 * come back as defaults.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class CommentListEntity extends BaseEntity<CommentListEntity> {
    public List<ItemsDTO> items;
    public int total;

    /**
     * A row's meaningful fields depend on the constructor that built it or on the parcel it was
     * read from; every field left unset keeps its Java default of null, 0 or false.
     */
    public static class ItemsDTO implements Parcelable {
        public int type;
        public String user_id;
        public String comment_id;
        public String avatar;
        public String content;
        public String user_name;
        public boolean voted;
        public int votes_num;
        public String created_at;
        public float star;
        public boolean vip;
        public String lastest_uname;
        public String lastest_avatar;
        public boolean lastest_is_vip;
        public int reply_count;

        /**
         * total is set only by the two-argument constructor and is separate from the outer
         * CommentListEntity.total.
         */
        public int total;

        public String reply_avatar_from;
        public String reply_avatar_to;
        public String reply_comment_id;
        public String reply_content;
        public String reply_created_at;
        public String reply_reply_id;
        public String reply_reply_to;
        public String reply_uid_from;
        public String reply_uid_to;
        public String reply_uname_from;
        public String reply_uname_to;
        public boolean reply_vip_from;
        public boolean reply_vip_to;
        public boolean reply_voted;
        public int reply_votes_num;
        //全部回复显式序号
        public int reply_position;

        //父回复位置
        public int parentPosition;
        /**
         * showPage and showReplyCount are set only by the eight-argument constructor and, like
         * parentPosition, are not parceled.
         */
        public int showPage;
        public int showReplyCount;

        /**
         * Builds a row that holds only its type and a total; every comment and reply field stays
         * at its default.
         */
        public ItemsDTO(int type, int total) {
            this.type = type;
            this.total = total;
        }

        /**
         * Builds a row from a reply count, the lastest_uname and lastest_avatar values, a
         * comment_id and paging values. The parameters take showReplyCount before showPage, which
         * is the reverse of the field order.
         */
        public ItemsDTO(int type, int reply_count, String lastest_uname, String lastest_avatar, String comment_id,  int showReplyCount, int showPage,
                        int parentPosition) {
            this.type = type;
            this.reply_count = reply_count;
            this.lastest_uname = lastest_uname;
            this.lastest_avatar = lastest_avatar;
            this.comment_id = comment_id;
            this.showReplyCount = showReplyCount;
            this.showPage = showPage;
            this.parentPosition = parentPosition;
        }

        /**
         * Builds a reply row from seventeen values. Many neighbouring parameters are Strings, so
         * swapping two arguments still compiles and silently fills the wrong fields.
         */
        public ItemsDTO(int type, String reply_avatar_from, String reply_avatar_to, String reply_comment_id, String reply_content, String reply_created_at, String reply_reply_id, String reply_reply_to, String reply_uid_from, String reply_uid_to, String reply_uname_from, String reply_uname_to, boolean reply_vip_from, boolean reply_vip_to, boolean reply_voted, int reply_votes_num, int reply_position) {
            this.type = type;
            this.reply_avatar_from = reply_avatar_from;
            this.reply_avatar_to = reply_avatar_to;
            this.reply_comment_id = reply_comment_id;
            this.reply_content = reply_content;
            this.reply_created_at = reply_created_at;
            this.reply_reply_id = reply_reply_id;
            this.reply_reply_to = reply_reply_to;
            this.reply_uid_from = reply_uid_from;
            this.reply_uid_to = reply_uid_to;
            this.reply_uname_from = reply_uname_from;
            this.reply_uname_to = reply_uname_to;
            this.reply_vip_from = reply_vip_from;
            this.reply_vip_to = reply_vip_to;
            this.reply_voted = reply_voted;
            this.reply_votes_num = reply_votes_num;
            this.reply_position = reply_position;
        }

        /**
         * Leaves every field at its default, including type, which is then 0.
         */
        public ItemsDTO() {
        }

        /**
         * Reads fourteen comment fields and then type, one for one with writeToParcel. The reply_*
         * fields, total, reply_position, parentPosition, showPage and showReplyCount stay at their
         * defaults.
         */
        public ItemsDTO(Parcel in) {
            user_id = in.readString();
            comment_id = in.readString();
            avatar = in.readString();
            content = in.readString();
            user_name = in.readString();
            voted = in.readByte() != 0;
            votes_num = in.readInt();
            created_at = in.readString();
            star = in.readFloat();
            vip = in.readByte() != 0;
            lastest_uname = in.readString();
            lastest_avatar = in.readString();
            lastest_is_vip = in.readByte() != 0;
            reply_count = in.readInt();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(user_id);
            dest.writeString(comment_id);
            dest.writeString(avatar);
            dest.writeString(content);
            dest.writeString(user_name);
            dest.writeByte((byte) (voted ? 1 : 0));
            dest.writeInt(votes_num);
            dest.writeString(created_at);
            dest.writeFloat(star);
            dest.writeByte((byte) (vip ? 1 : 0));
            dest.writeString(lastest_uname);
            dest.writeString(lastest_avatar);
            dest.writeByte((byte) (lastest_is_vip ? 1 : 0));
            dest.writeInt(reply_count);
            // type is written last, so the Parcel constructor must also read it last.
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemsDTO> CREATOR = new Creator<ItemsDTO>() {
            @NonNull
            @Override
            public ItemsDTO createFromParcel(Parcel in) {
                return new ItemsDTO(in);
            }

            @NonNull
            @Override
            public ItemsDTO[] newArray(int size) {
                return new ItemsDTO[size];
            }
        };
    }
}
