/*
 * Holds search suggestions returned while a query is typed, nested as result, then
 * suggestion_name, then one book summary per entry. Each suggestion carries book metadata such as
 * title, author, covers, counts, tags and categories. No methods are defined, so the structure
 * only mirrors the response shape.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class SearchLenovoResultEntity extends BaseEntity<SearchLenovoResultEntity> {

    public Resultdata result;

    public static class Resultdata {
        public List<SuggestionNamedata> suggestion_name;
        public static class SuggestionNamedata {

            public String id;
            public String name;
            /**
             * Boxed Integer and Boolean fields start as null, so a missing value stays
             * distinguishable from zero or false. Unboxing an unset one throws
             * NullPointerException.
             */
            public Integer channel_type;
            public String author;
            public String cover;
            public String cover_landscape;
            public String description;
            public String editor_desc;
            public Boolean is_free;
            public Boolean is_vip;
            public Boolean exclusive;
            public Integer free_probation;
            public Integer popularity;
            public Integer hot;
            /**
             * Score is kept as text rather than a number.
             */
            public String score;
            public Integer finished;
            public Integer word_count;
            public Integer read_count;
            public Integer prologues;
            public Integer chapter_count;
            public String update_time;
            public String provider;
            public List<String> tags;
            public List<Categoriesdata> categories;
            public Boolean with_audio;
            /**
             * Category entry of a suggestion, holding only an id and a name.
             */
            public static class Categoriesdata {

                public String id;
                public String name;
            }
        }

    }
}
