/*
 * One entry in a like ranking: rank, name, avatar, background image, description and count.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseListEntity;

public class ZanRankEntity extends BaseListEntity<ZanRankEntity> {

    public String rank;
    public String name;
    public String avatar;
    public String bgurl;
    public String desc;
    public int count;
}
