/*
 * total and detail are boxed types, so either can be null when no value was set.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class LikeBookDetailCountEntity extends BaseEntity<LikeBookDetailCountEntity> {

    public Integer total;
    public Boolean detail;
}
