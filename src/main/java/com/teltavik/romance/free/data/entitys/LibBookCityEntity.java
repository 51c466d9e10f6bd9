/*
 * Groups one page of content into cards, a guess_favor list and leaderboards; each card and each
 * leaderboard holds its own DetailEntity list.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

import java.util.List;

public class LibBookCityEntity extends BaseEntity<LibBookCityEntity> {


    public List<CardsBean> cards;
    public List<DetailEntity> guess_favor;
    public List<LeaderboardBean> leaderboard;

    public static class CardsBean {

        public int type;
        /**
         * label starts as an empty string, as does LeaderboardBean.title, so both stay non-null
         * unless a null is assigned.
         */
        public String label = "";
        public boolean for_audio;
        public List<DetailEntity> detail;

    }

    public static class LeaderboardBean {

        public String title = "";
        public List<DetailEntity> books;
    }
}
