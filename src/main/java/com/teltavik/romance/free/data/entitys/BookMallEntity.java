/*
 * Models one section of a book-mall page: a label, a type code, a detail list of books, banner
 * entries, and hot, potential and author lists. Only the section header and its detail list cross
 * the parcel. The constructor reads label, type, for_audio, detail, tags, contest, to_tab, id,
 * total and userTag in the order writeToParcel writes them; the banner list and the three other
 * lists are not written. The nested classes are plain field holders, except DetailBean, which is
 * itself Parcelable so that detail can be written as a typed list.
 */
package com.teltavik.romance.free.data.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

public class BookMallEntity extends BaseListEntity<BookMallEntity> implements Parcelable {
    public static final Creator<BookMallEntity> CREATOR = new Creator<BookMallEntity>() {
        @Override
        public BookMallEntity createFromParcel(Parcel in) {
            return new BookMallEntity(in);
        }

        @Override
        public BookMallEntity[] newArray(int size) {
            return new BookMallEntity[size];
        }
    };
    public String label;
    public int type;
    public String id;
    public String to_tab;  // 	跳转页面
    public String contest;
    public boolean for_audio;
    /**
     * Its elements are the Parcelable DetailBean declared at the bottom of this class, not
     * BannerDetailBean.DetailBean.
     */
    public List<DetailBean> detail;
    public List<String> tags;
    public int total;
    public String userTag;
    /**
     * Not parceled, like hot_list, potential_list and author_list below, so a copy rebuilt through
     * CREATOR has all four null.
     */
    public List<BannerDetailBean> banner_detail;

    public List<HotListBean> hot_list;
    public List<PotentialListBean> potential_list;
    public List<AuthorListBean> author_list;


    /**
     * This is the only constructor, so an instance can only be built from a Parcel. Reads must
     * follow writeToParcel's order; detail is rebuilt with DetailBean.CREATOR, and a list written
     * as null comes back null.
     */
    public BookMallEntity(Parcel in) {
        label = in.readString();
        type = in.readInt();
        // Any non-zero byte reads back as true, matching the 1 or 0 that writeToParcel writes.
        for_audio = in.readByte() != 0;
        detail = in.createTypedArrayList(DetailBean.CREATOR);
        tags = in.createStringArrayList();
        contest = in.readString();
        to_tab = in.readString();
        id = in.readString();
        total = in.readInt();
        userTag = in.readString();
    }


    /**
     * Describes a banner slot: a type code, a cover, a link and a nested book record.
     */
    public static class BannerDetailBean {

        public int type;
        public String cover;
        public String link;
        /**
         * Inside BannerDetailBean, the name DetailBean resolves to the nested
         * BannerDetailBean.DetailBean below, which shadows the outer Parcelable one; this field is
         * never parceled.
         */
        public DetailBean detail;

        /**
         * A plain book record with no Parcelable support; its cover_landscape is a String, unlike
         * the Object used in HotListBean.
         */
        public static class DetailBean {

            public String id;
            public String name;
            public String author;
            public String cover;
            public int chapter_count;
            public String description;
            public List<CategoriesBean> categories;
            public List<String> tags;
            public boolean with_audio;

            public String editor_desc;
            public boolean is_free;
            public boolean is_vip;
            public int free_probation;
            public int popularity;
            public int hot; //热度
            public int channel_type; //书籍内容分类标识
            public int finished;
            public int word_count;
            public String provider;
            public String score;
            public String update_time;
            public String cover_landscape;

            public static class CategoriesBean {

                public String id;
                public String name;

            }
        }
    }

    /**
     * A plain book entry for hot_list, with no parcel support.
     */
    public static class HotListBean {

        public String id;
        public String name;
        public String author;
        public String cover;
        /**
         * Declared as Object, so readers must check its runtime type before use.
         */
        public Object cover_landscape;
        public String description;
        public String editor_desc;
        public String score;
        public String update_time;
        public int finished;
        public int word_count;
        public int chapter_count;
        public boolean is_vip;
        public boolean is_free;
        public int free_probation;
        public int channel_type;
        public String provider;
        public int popularity;
        public int hot;
        public int read_count;
        public boolean with_audio;
        public boolean exclusive;
        /**
         * The element type is RankEntity.HotListBean.CategoriesBeanX, so the CategoriesBeanX
         * nested just below is not the type this list holds.
         */
        public List<RankEntity.HotListBean.CategoriesBeanX> categories;
        public List<String> tags;
        public int prologues;

        public static class CategoriesBeanX {

            public String id;
            public String name;
        }
    }

    /**
     * A book entry for potential_list; its fields match HotListBean except for the category
     * element type.
     */
    public static class PotentialListBean {

        public String id;
        public String name;
        public String author;
        public String cover;
        public Object cover_landscape;
        public String description;
        public String editor_desc;
        public String score;
        public String update_time;
        public int finished;
        public int word_count;
        public int chapter_count;
        public boolean is_vip;
        public boolean is_free;
        public int free_probation;
        public int channel_type;
        public String provider;
        public int popularity;
        public int hot;
        public int read_count;
        public boolean with_audio;
        public boolean exclusive;
        /**
         * The elements come from RankEntity.PotentialListBean, not from the CategoriesBeanXX
         * nested below.
         */
        public List<RankEntity.PotentialListBean.CategoriesBeanXX> categories;
        public List<String> tags;
        public int prologues;  // 序章

        public static class CategoriesBeanXX {

            public String id;
            public String name;
        }
    }

    /**
     * Pairs a book with its author for author_list.
     */
    public static class AuthorListBean {

        /**
         * Both fields use RankEntity's nested types, so the BookInfoBean and AuthorInfoBean
         * declared inside this class are not what they hold.
         */
        public RankEntity.AuthorListBean.BookInfoBean book_info;
        public RankEntity.AuthorListBean.AuthorInfoBean author_info;

        public static class BookInfoBean {

            public String id;
            public String name;
            /**
             * author and editor_desc are Object and tags is List<?>, so their value and element
             * types must be checked at runtime.
             */
            public Object author;
            public String cover;
            public Object cover_landscape;
            public String description;
            public Object editor_desc;
            public String score;
            public String update_time;
            public int finished;
            public int word_count;
            public int chapter_count;
            public boolean is_vip;
            public boolean is_free;
            public int free_probation;
            public int channel_type;
            public String provider;
            public int popularity;
            public int hot;
            public int read_count;
            public boolean with_audio;
            public boolean exclusive;
            public List<RankEntity.AuthorListBean.BookInfoBean.CategoriesBean> categories;
            public List<?> tags;
            public int prologues;

            public static class CategoriesBean {

                public String id;
                public String name;
            }
        }

        public static class AuthorInfoBean {

            public String name;
            public String avatar;
            public String desc;
            public String bgurl;
            public int likes;
        }
    }


    /**
     * Fields in an interface are implicitly public static final, so these are plain int constants:
     * BOOK is 1 and PARTY is 2.
     */
    public interface IBannerType {
        int BOOK = 1;
        int PARTY = 2;

    }
    /**
     * Six distinct int codes from 1 to 6, so a switch over them has no overlapping cases.
     */
    public interface IBannerPartyType {
        int JoinUsActivity = 1;
        int WebActivity = 2;
        int InviteActivity = 3;
        int IOS_FB_MESSAGE = 4;
        int VoteActivity = 5;
        int WerewolfWeb = 6;
    }


    /**
     * Writes ten values in the order the Parcel constructor reads them. detail goes through
     * writeTypedList, which calls each DetailBean's own writeToParcel and writes a null list as
     * -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeInt(type);
        dest.writeByte((byte) (for_audio ? 1 : 0));
        dest.writeTypedList(detail);
        dest.writeStringList(tags);
        dest.writeString(contest);
        dest.writeString(to_tab);
        dest.writeString(id);
        dest.writeInt(total);
        dest.writeString(userTag);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * A Parcelable book entry used for detail. It writes twenty-two values, author through
     * read_count, in an order that the Parcel constructor mirrors. exclusive and categories are
     * not written, so a rebuilt copy has exclusive false and categories null.
     */
    public static class DetailBean extends BaseListEntity<DetailBean> implements Parcelable{

        /**
         * The class is static and nested, so the outer class reaches this as DetailBean.CREATOR
         * when it rebuilds the detail list.
         */
        public static final Creator<DetailBean> CREATOR = new Creator<DetailBean>() {
            @Override
            public DetailBean createFromParcel(Parcel in) {
                return new DetailBean(in);
            }

            @Override
            public DetailBean[] newArray(int size) {
                return new DetailBean[size];
            }
        };
        public String id;
        public String name;
        public String author;
        public String cover;
        public String cover_landscape;
        public String description;
        public String editor_desc;
        public String score;
        public String update_time;
        public int finished;
        public int word_count;
        public int chapter_count;
        public int hot;
        public boolean is_vip;
        public boolean is_free;
        public int free_probation;
        public int channel_type;
        public String provider;
        public int popularity;
        public boolean with_audio;
        public boolean exclusive;
        public List<CategoriesBean> categories;
        public List<String> tags;
        public int read_count;

        /**
         * Reads fields in exactly the order writeToParcel writes them; each boolean comes back
         * from a byte, and any non-zero value means true.
         */
        public DetailBean(Parcel in) {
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
            id = in.readString();
            is_free = in.readByte() != 0;
            is_vip = in.readByte() != 0;
            name = in.readString();
            popularity = in.readInt();
            provider = in.readString();
            score = in.readString();
            update_time = in.readString();
            with_audio = in.readByte() != 0;
            word_count = in.readInt();
            // createStringArrayList matches writeStringList; a null list is written as -1 and
            // comes back null.
            tags = in.createStringArrayList();
            read_count = in.readInt();
        }




        @Override
        public void writeToParcel(Parcel dest, int flags) {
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
            dest.writeString(id);
            dest.writeByte((byte) (is_free ? 1 : 0));
            dest.writeByte((byte) (is_vip ? 1 : 0));
            dest.writeString(name);
            dest.writeInt(popularity);
            dest.writeString(provider);
            dest.writeString(score);
            dest.writeString(update_time);
            dest.writeByte((byte) (with_audio ? 1 : 0));
            dest.writeInt(word_count);
            // Keep tags and read_count last on both sides; adding a field to only one method
            // shifts every later read.
            dest.writeStringList(tags);
            dest.writeInt(read_count);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static class CategoriesBean {

            public String id;
            public String name;
        }
    }
}
