/*
 * One invite ranking row; idx is a String, while invited_students and star are int counts.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseListEntity;

public class InviteRankEntity extends BaseListEntity<InviteRankEntity> {

    public String idx;
    public String avatar;
    public String name;
    public int invited_students;
    public int star;
    public String master_uid;
}
