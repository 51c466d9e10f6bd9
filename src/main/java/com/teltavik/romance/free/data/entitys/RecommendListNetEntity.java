/*
 * One book entry for a list, with identity, cover, count and flag fields and a CategoriesEntity
 * list. It has no parcel code, and its int fields default to 0 and its booleans to false when not
 * set.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

public class RecommendListNetEntity extends BaseListEntity<RecommendListNetEntity> {


    public String id;
    public String name;
    public String author;
    public String cover;
    public String cover_landscape;
    public int word_count;
    public int chapter_count;
    public String description;
    public int channel_type;

    public List<CategoriesEntity> categories;
    public String editor_desc;
    public String score;
    public int finished;
    public int popularity;
    public String update_time;
    public String provider;
    public boolean is_free;
    public int free_probation;
    public boolean is_vip;
    public int read_count;
    public boolean with_audio;
}
