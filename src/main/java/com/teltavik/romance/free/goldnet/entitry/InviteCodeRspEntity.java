/*
 * Carries an award amount with its type string, the coin and cash totals alongside it, and a
 * nested user record. As with the other self-typed responses, these fields are read from data.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class InviteCodeRspEntity extends BaseEntity<InviteCodeRspEntity> {

    /**
     * This is a reference field, so it stays null until set; check it before reading.
     */
    public UserBean user;
    public int award;
    public String award_type;
    public int current_coin;
    public int current_cash;

    /**
     * Shares most fields with GoldLoginEntity but adds is_enabled and wechat_bound_at, and lacks
     * phone, gender, is_new and the fb and google fields.
     */
    public static class UserBean {

        public String id;
        public String name;
        public String avatar;
        public String device_id;
        public String wechat_openid;
        public String wechat_appid;
        public String wechat_bound_at;
        public int coin;
        public int cash;
        public boolean is_enabled;
        public boolean has_withdrawn;
        public String installed_at;
        public String inviter_id;
        public String invitation_code;

        @Override
        public String toString() {
            // Lists all fourteen fields in declaration order, for logging.
            return "UserBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", device_id='" + device_id + '\'' +
                    ", wechat_openid='" + wechat_openid + '\'' +
                    ", wechat_appid='" + wechat_appid + '\'' +
                    ", wechat_bound_at='" + wechat_bound_at + '\'' +
                    ", coin=" + coin +
                    ", cash=" + cash +
                    ", is_enabled=" + is_enabled +
                    ", has_withdrawn=" + has_withdrawn +
                    ", installed_at='" + installed_at + '\'' +
                    ", inviter_id='" + inviter_id + '\'' +
                    ", invitation_code='" + invitation_code + '\'' +
                    '}';
        }
    }
}
