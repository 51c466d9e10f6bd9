/*
 * One leaderboard list made of a title, a select flag and the BookEntity books shown under it.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseListEntity;

import java.util.List;

public class LeaderBoardListEntity extends BaseListEntity<LeaderBoardListEntity> {

    public String title;
    public boolean select;
    public List<BookEntity> books;
}
