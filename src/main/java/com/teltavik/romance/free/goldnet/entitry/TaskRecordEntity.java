/*
 * Holds one page of task records between the begin and end strings, with paging fields. Unlike
 * RecordEntity, its rows carry a single time field and no user_id.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

public class TaskRecordEntity extends BaseEntity<TaskRecordEntity> {

    public int page_index;
    public int page_size;
    public int total;
    public String begin;
    public String end;


    public List<RecordsBean> records;

    public static class RecordsBean {

        public String id;
        public String mission_id;
        public String cost_type;
        public int cost;
        public String bonus_type;
        public int bonus;
        public int multiply;
        public String time;
    }
}
