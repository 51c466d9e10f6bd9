/*
 * Holds coin and cash changes and balances; cash_delta is a String and current_cash is a Double.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class MasterWithdrawRspEntity extends BaseEntity<MasterWithdrawRspEntity> {

    public Integer coin_delta;
    public Integer current_coin;
    public String cash_delta;
    public Double current_cash;

}
