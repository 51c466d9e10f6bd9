/*
 * Carries only a list of chapter strings, which stays null until it is assigned.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class LikeBookChapterCountEntity extends BaseEntity<LikeBookChapterCountEntity> {

    public List<String> chapters;
}
