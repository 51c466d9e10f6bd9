/*
 * Extends BaseListEntity typed to itself, so data is a list of these task entries; cost_type is
 * Object while the other fields are concrete.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class TaskInfoEntity extends BaseListEntity<TaskInfoEntity>{

    public String id;
    public String name;
    public Object cost_type;
    public int cost;
    public String bonus_type;
    public int bonus;
    public int bonus_max;
    public boolean support_multiply;//是否支持倍数
    public boolean support_client_control;
    public int max_multiply;//最大倍数
    public String limit_type;
    public int limit;
}
