/*
 * Holds a reading position as chapter_id, chapter_index, chapter_title and page_index, plus
 * read_seconds and an updated_at string.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class ReadProgressEntity extends BaseEntity<ReadProgressEntity> {

    public String chapter_id;
    public int chapter_index;
    public String chapter_title;
    public int page_index;
    public int read_seconds;
    public String updated_at;
}
