/*
 * Maps a nested students and tong response into typed classes. Gson @SerializedName binds keys
 * that are not valid Java names, such as numbers and dates, to named fields. Read it through the
 * self-typed data field.
 */
package com.teltavik.romance.free.goldnet.entitry;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PointsInfoRspEntity extends BaseEntity<PointsInfoRspEntity>{
    public Studentsdata students;
    public Tongdata tong;

    /**
     * Only key "1" under students has a field, so Gson skips any other keys there.
     */
    public static class Studentsdata {
        // JSON key "1"
        @SerializedName("1")
        public GroupOneData groupOne;

        public static class GroupOneData {
            public Integer total;

            public List<Itemsdata> items;
            public static class Itemsdata {
                public Integer star;
                public String student_uid;
                public Boolean verified;
                public Integer total_star;
                public DailyStardata daily_star;

                public static class DailyStardata {
                    /**
                     * Each field binds one fixed date key, so other dates in daily_star have no
                     * field to land in.
                     */
                    @SerializedName("2020-08-09")
                    public Integer star0809;
                    @SerializedName("2020-08-10")
                    public Integer star0810;

                }
            }
        }
    }

    public static class Tongdata {
        public String teacher_uid;
        public String master_uid;
        public Integer star;
        public Integer times_packet_count;
        public Integer invite_student_count;
        public Integer verified_student_count;
        public Integer level;
        public Integer transform_count;
        public Boolean verified;
        public InviteAwardInfodata invite_award_info;

        public static class InviteAwardInfodata {
            /**
             * The award flags are keyed "1" to "3" and boxed, so a missing key leaves a flag null
             * rather than false.
             */
            @SerializedName("1")
            public Boolean awardOne;
            @SerializedName("2")
            public Boolean awardTwo;
            @SerializedName("3")
            public Boolean awardThree;
        }
    }
}
