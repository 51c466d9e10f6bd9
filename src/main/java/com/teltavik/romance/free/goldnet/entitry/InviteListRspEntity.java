/*
 * Carries one page of invitee records with summary counts and award totals. The paging fields
 * describe the page and records holds its rows. Read all of it from the data field, which is typed
 * to this same class.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

public class InviteListRspEntity extends BaseEntity<InviteListRspEntity> {

    public int page_index;
    public int page_size;
    public int total;
    public int bound;
    public int invalid;
    public int valid;
    public int bound_coin;
    /**
     * Cash totals are doubles while coin totals are ints, so fractional cash survives but needs
     * care when formatted or compared.
     */
    public double bound_cash;
    public int valid_coin;
    public double valid_cash;
    public List<RecordsBean> records;

    public static class RecordsBean {

        public int id;
        public String invitee_id;
        public String invitee_name;
        public String invitee_avatar;
        public String invited_day;
        public String invited_at;
        public int status;
        public String activity_id;
        public String bound_award_type;
        public double bound_award;
        public String valid_award_type;
        /**
         * valid_award is a String while bound_award is a double, so the two award amounts need
         * different handling before any arithmetic.
         */
        public String valid_award;

        @Override
        public String toString() {
            return "RecordsBean{" +
                    "id=" + id +
                    ", invitee_id='" + invitee_id + '\'' +
                    ", invitee_name='" + invitee_name + '\'' +
                    ", invitee_avatar='" + invitee_avatar + '\'' +
                    ", invited_day='" + invited_day + '\'' +
                    ", invited_at='" + invited_at + '\'' +
                    ", status=" + status +
                    ", activity_id='" + activity_id + '\'' +
                    ", bound_award_type='" + bound_award_type + '\'' +
                    ", bound_award=" + bound_award +
                    ", valid_award_type='" + valid_award_type + '\'' +
                    ", valid_award='" + valid_award + '\'' +
                    '}';
        }
    }
}
