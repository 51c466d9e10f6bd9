/*
 * Extends BaseEntity with a single String field, expire, and no behaviour.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class FreeAdsEntity extends BaseEntity<FreeAdsEntity> {

    public String expire;

}
