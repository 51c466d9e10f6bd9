/*
 * Holds cash, star and transform counts plus double packet amounts; boxed fields may be null.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

public class MasterTransformRspEntity extends BaseEntity<MasterTransformRspEntity> {
    public Integer cash;
    public Integer cash_delta;
    public Integer transform_count;
    public Integer star;
    public List<Double> packets;

}
