/*
 * Holds one reply in a comment thread. It carries the sender and recipient ids, names, avatars and
 * VIP flags, along with the reply text, creation time, vote count and whether the current user has
 * voted.
 */
package com.teltavik.romance.free.data.entitys;

import com.teltavik.romance.free.data.bean.BaseEntity;

public class ReplyEntity extends BaseEntity<ReplyEntity> {

    public String avatar_from;
    public String avatar_to;
    public String comment_id;
    public String content;
    public String created_at;
    public String reply_id;
    public String reply_to;
    public String uid_from;
    public String uid_to;
    public String uname_from;
    public String uname_to;
    public boolean voted;
    public boolean vip_from;
    public boolean vip_to;
    public int votes_num;
}
