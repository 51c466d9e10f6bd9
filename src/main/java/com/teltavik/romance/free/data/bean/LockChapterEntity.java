/*
 * Response type that uses itself as the payload type; it carries unlocked chapter ids and two
 * counts, both initialized to five.
 */
package com.teltavik.romance.free.data.bean;

import java.util.List;

public class LockChapterEntity extends BaseEntity<LockChapterEntity> {

    public List<String> unlock_chapters;
    public int free_count = 5;
    /*可解锁章节数量*/
    public int view_video_lock_chapter_count = 5;
}
