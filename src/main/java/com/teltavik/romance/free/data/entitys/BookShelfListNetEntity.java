/*
 * Holds one shelf book: book metadata, a shelf update time, read progress as a ReadProgressEntity,
 * and category and tag lists. It has no methods; all its fields are public and are read or set
 * directly.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

public class BookShelfListNetEntity extends BaseListEntity<BookShelfListNetEntity> {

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
    public boolean is_vip;
    public boolean is_free;
    public int free_probation;
    public int channel_type;
    public String provider;
    public int read_count;
    public boolean with_audio;
    public String shelf_updated_at;
    public ReadProgressEntity read_progress;
    public List<CategoriesEntity> categories;
    public List<String> tags;


}
