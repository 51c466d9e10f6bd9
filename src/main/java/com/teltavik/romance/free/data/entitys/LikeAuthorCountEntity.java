/*
 * total and home are boxed types, so either can be null when no value was set.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class LikeAuthorCountEntity extends BaseEntity<LikeAuthorCountEntity> {

    public Integer total;
    public Boolean home;
}
