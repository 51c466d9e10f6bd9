/*
 * Holds a mission record with coin and cash deltas and current totals, all ints.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class TaskEntity extends BaseEntity<TaskEntity>{

    public RecordEntity record;
    public int coin_delta;
    public int current_coin;
    public int cash_delta;
    public int current_cash;
}
