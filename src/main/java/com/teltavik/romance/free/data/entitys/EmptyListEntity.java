/*
 * Adds no fields of its own to BaseListEntity, parameterized with itself.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseListEntity;

public class EmptyListEntity extends BaseListEntity<EmptyListEntity> {
}
