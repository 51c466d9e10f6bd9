/*
 * Holds cash and coin withdrawal options, past withdrawal records and a daily exchange rate, all
 * read from the self-typed data field.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

public class MasterWithdrawHirstoryRspEntity extends BaseEntity<MasterWithdrawHirstoryRspEntity> {

    public List<CashMissionsdata> cash_missions;
    public List<CoinMissionsdata> coin_missions;
    public List<Recordsdata> records;
    public Integer today_exchange_rate;

    public static class CashMissionsdata {
        public Integer global_limit;
        /**
         * Typed as Object, so its runtime type depends on the parser and needs a check before
         * casting.
         */
        public Object description;
        public Double amount;
        public Integer limit;
        public String text;
        public String id;
        public String cost_type;
    }

    /**
     * Field for field identical to CashMissionsdata but declared as a separate type, so a change
     * to one shape must be copied to the other.
     */
    public static class CoinMissionsdata {
        public Integer global_limit;
        public Object description;
        public Double amount;
        public Integer limit;
        public String text;
        public String id;
        public String cost_type;
    }

    public static class Recordsdata {
        public Double amount;
        public Integer cash;
        public String user_id;
        public Integer status;
        public String status_comment;
        public Integer coin;
        public Boolean is_refunded;
        public String requested_day;
        public String withdraw_channel;
        public String id;
        public String withdraw_account;
    }
}
