/*
 * Mutable record of one coin ledger entry: a nullable boxed id, the source task, a description, an
 * int amount and a creation time string.
 */
package com.teltavik.romance.free.data.db.dbbean;

/**
 * 收支明细
 */
public class CoinHistoryBean {
    /**
     * Boxed Long, so an entry can exist without an id; the full constructor stores whatever id it
     * receives, including null.
     */
    public Long id;
    public String fromTask;
    public String desc;
    public int amount;
    public String createTime;

    public CoinHistoryBean(Long id, String fromTask, String desc, int amount, String createTime) {
        this.id = id;
        this.fromTask = fromTask;
        this.desc = desc;
        this.amount = amount;
        this.createTime = createTime;
    }

    /**
     * Fills in placeholders: both text fields become "unknown" and amount becomes 0, while id and
     * createTime stay null.
     */
    public CoinHistoryBean() {
        this.fromTask = "unknown";
        this.desc = "unknown";
        this.amount = 0;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getFromTask() {
        return fromTask;
    }

    public Long getId() {
        return this.id;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFromTask(String fromTask) {
        this.fromTask = fromTask;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
