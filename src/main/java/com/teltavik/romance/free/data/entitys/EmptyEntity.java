/*
 * Adds no fields of its own to BaseEntity, parameterized with itself.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class EmptyEntity extends BaseEntity<EmptyEntity> {
}
