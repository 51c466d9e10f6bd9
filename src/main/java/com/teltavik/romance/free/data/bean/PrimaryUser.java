/*
 * User profile response that extends the generic envelope with itself as the payload type, so a
 * parsed instance's data field holds another instance of this class. Its fields cover identity,
 * device ids, contact details, refresh and session tokens, the wechat_* ids, VIP state with an
 * expiry long, and registration scoring values kept as strings. toString builds a one-line dump of
 * these fields.
 */
package com.teltavik.romance.free.data.bean;

import java.util.ArrayList;

public class PrimaryUser extends BaseEntity<PrimaryUser> {

    public int ad_clean_time;
    public String user_id;
    public String device_id;
    public String gender;
    public String name;
    public String phone;
    public ArrayList<String> tags;
    public String avatar;
    public String refresh_token;
    public String session_token;
    public String wechat_openid;
    public String wechat_appid;
    public String fission_user_id;
    public String fission_device_id;
    public String login_site;
    public String register_ts_delta;
    public String final_decision;
    public String final_score;
    public boolean is_vip;
    public long vip_expire_at;

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null strings print as null and booleans and
        // numbers print as their literal values. The tags list and the inherited code, msg and
        // data fields are not included, and is_vip appears twice.
        return "PrimaryUser{'" +
                "  user_id='" + user_id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", fission_user_id='" + fission_user_id + '\'' +
                ", fission_device_id='" + fission_device_id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", is_vip='" + is_vip + '\'' +
                ", vip_expire_at='" + vip_expire_at + '\'' +
                ", ad_clean_time=" + ad_clean_time +
                ", gender='" + gender + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", session_token='" + session_token + '\'' +
                ", wechat_openid='" + wechat_openid + '\'' +
                ", wechat_appid='" + wechat_appid +'\'' +
                ", is_vip='" + is_vip +'\'' +
                ", login_site='"+ login_site +'\'' +
                ", register_ts_delta='"+ register_ts_delta +'\'' +
                ", final_decision='"+ final_decision +'\'' +
                ", final_score='"+ final_score +'\'' +
                '}';
    }
}
