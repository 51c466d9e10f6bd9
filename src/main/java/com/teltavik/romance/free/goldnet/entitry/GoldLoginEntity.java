/*
 * Holds a user profile with coin and cash balances and linked account ids. Because it extends
 * BaseEntity typed to itself, the profile fields are read from the nested data object, while the
 * outer instance carries code and msg.
 */
package com.teltavik.romance.free.goldnet.entitry;

public class GoldLoginEntity extends BaseEntity<GoldLoginEntity>{

    public String id;
    public String device_id;
    public String name;
    public String avatar;
    public String gender;
    public String phone;
    public String wechat_openid;
    public String wechat_appid;
    /**
     * Coin and cash are whole ints. Primitive fields start at 0 and false, so an unset balance or
     * flag reads as 0 or false, never null.
     */
    public int coin;
    public int cash;
    public boolean has_withdrawn;
    public String installed_at;
    public String inviter_id;
    public String invitation_code;
    public String fb_openid;
    public String fb_name;
    public String fb_email;
    public String google_sub;
    public String google_name;
    public boolean is_new;

    @Override
    public String toString() {
        // Prints every field for logging, with id and device_id tagged by extra parenthesised
        // labels, so the text does not mirror the field names exactly.
        return "GoldLoginEntity{'" +
                "  id ( fission_user_id )='" + id + '\'' +
                ", device_id( PrimaryUserid )='" + device_id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender='" + gender + '\'' +
                ", phone='" + phone + '\'' +
                ", wechat_openid='" + wechat_openid + '\'' +
                ", wechat_appid='" + wechat_appid + '\'' +
                ", coin=" + coin +
                ", cash=" + cash +
                ", has_withdrawn=" + has_withdrawn +
                ", installed_at='" + installed_at + '\'' +
                ", inviter_id='" + inviter_id + '\'' +
                ", invitation_code='" + invitation_code + '\'' +
                ", fb_openid='" + fb_openid + '\'' +
                ", fb_name='" + fb_name + '\'' +
                ", fb_email='" + fb_email + '\'' +
                ", google_sub='" + google_sub + '\'' +
                ", google_name='" + google_name + '\'' +
                ", is_new=" + is_new +
                '}';
    }
}
