/*
 * Holds the display fields for one book, such as covers, counts, flags, tags and categories, as a
 * Parcelable. writeToParcel writes 28 of the fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. with_audio, sensationalHeadline, categories and uv_delta are
 * not in that sequence, so they come back as false, null, null and 0.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

public class DetailEntity extends BaseListEntity<DetailEntity> implements Parcelable {
    public String id;
    public String image;
    public int is_special;
    public String name;
    public String author;
    public int channel_type;
    public int chapter_count;
    public String cover;
    public String cover_landscape;
    public String description;
    public String editor_desc;
    public int finished;
    public int free_probation;
    public int hot;
    public boolean is_free;
    public boolean is_vip;
    public int popularity;
    public String provider;
    public int read_count;
    public String score;
    public String update_time;
    public int word_count;

    public String alias;
    public List<String> tags;
    // 是否有听书功能
    public boolean with_audio;
    public String banner;
    public String bgcolor;
    public int headType;
    public String subtitle;
    public String sensationalHeadline;

    /**
     * The constructor never sets categories or uv_delta; they are filled only outside the parcel
     * path.
     */
    public List<CategoriesEntity> categories;
    public int uv_delta;

    /**
     * Each read must mirror the write at the same position in writeToParcel. Adding a read after
     * alias on this side alone would misalign tags and every field after it.
     */
    public DetailEntity(Parcel in) {
        id = in.readString();
        image = in.readString();
        is_special = in.readInt();
        name = in.readString();
        author = in.readString();
        channel_type = in.readInt();
        chapter_count = in.readInt();
        cover = in.readString();
        cover_landscape = in.readString();
        description = in.readString();
        editor_desc = in.readString();
        finished = in.readInt();
        free_probation = in.readInt();
        hot = in.readInt();
        // Booleans cross as single bytes: 1 is written for true, and any nonzero byte reads back
        // as true.
        is_free = in.readByte() != 0;
        is_vip = in.readByte() != 0;
        popularity = in.readInt();
        provider = in.readString();
        read_count = in.readInt();
        score = in.readString();
        update_time = in.readString();
        word_count = in.readInt();
        alias = in.readString();
        // tags is a length-prefixed list of strings; a null list written by writeStringList comes
        // back here as null, not as an empty list.
        tags = in.createStringArrayList();
        banner = in.readString();
        bgcolor = in.readString();
        headType = in.readInt();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image);
        dest.writeInt(is_special);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeInt(channel_type);
        dest.writeInt(chapter_count);
        dest.writeString(cover);
        dest.writeString(cover_landscape);
        dest.writeString(description);
        dest.writeString(editor_desc);
        dest.writeInt(finished);
        dest.writeInt(free_probation);
        dest.writeInt(hot);
        dest.writeByte((byte) (is_free ? 1 : 0));
        dest.writeByte((byte) (is_vip ? 1 : 0));
        dest.writeInt(popularity);
        dest.writeString(provider);
        dest.writeInt(read_count);
        dest.writeString(score);
        dest.writeString(update_time);
        dest.writeInt(word_count);
        dest.writeString(alias);
        dest.writeStringList(tags);
        dest.writeString(banner);
        dest.writeString(bgcolor);
        dest.writeInt(headType);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DetailEntity> CREATOR = new Creator<DetailEntity>() {
        @NonNull
        @Override
        public DetailEntity createFromParcel(Parcel in) {
            return new DetailEntity(in);
        }

        @NonNull
        @Override
        public DetailEntity[] newArray(int size) {
            return new DetailEntity[size];
        }
    };
}
