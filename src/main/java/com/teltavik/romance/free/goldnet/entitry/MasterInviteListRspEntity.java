/*
 * Holds a ranking list of master ids with counts; the boxed Integer fields can be null, unlike the
 * ints used elsewhere.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

public class MasterInviteListRspEntity extends BaseEntity<MasterInviteListRspEntity> {

    public List<RankingListdata>  ranking_list;


    public static class RankingListdata {

        public Integer invited_students;
        public String master_uid;
        public Integer idx;
    }
}
