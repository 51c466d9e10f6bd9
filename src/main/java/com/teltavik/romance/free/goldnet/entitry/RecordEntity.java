/*
 * One mission execution record with cost, bonus and multiplier; TaskEntity embeds it without code
 * or msg.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class RecordEntity {

    public String id;
    public String user_id;
    public String mission_id;
    public String cost_type;
    public int cost;
    public String bonus_type;
    public int bonus;
    public int multiply;
    public String multiply_at;
    public String executed_at;
}
