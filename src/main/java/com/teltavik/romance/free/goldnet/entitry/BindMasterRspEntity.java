/*
 * Adds no fields, so its self-typed data carries only code, msg and data.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class BindMasterRspEntity extends BaseEntity<BindMasterRspEntity> {
}
