/*
 * Persists the signed-in user and a separate coin/fission account record as JSON strings through
 * AppUtils key-value storage. A static field caches the main user. storePrimaryUser writes the
 * user and session token, then copies its fission ids into the second record, creating that record
 * if none is stored. Login state, user id and coin updates are derived from these stored records.
 */
package com.teltavik.romance.free.data.user;

import android.text.TextUtils;

import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.goldnet.entitry.GoldLoginEntity;

import login.SubscriptionState;

import app.util.AppUtils;
import app.util.ToastUtils;

public class UserPersist {
    public static String TAG = "UserPersist";
    /**
     * In-memory copy of the main user, set by storePrimaryUser and getPrimaryUser and cleared by
     * clearPrimaryUser.
     */
    public static PrimaryUser sPrimaryUser;
    public static boolean isVipForRead = false;

    /**
     * Empties only the session token and user entries. Both coin-related records stay in storage.
     */
    public static void clearPrimaryUser() {
        AppUtils.putString2("BOOK_SESSION_TOKEN", "");
        AppUtils.putString2("SP_PRIMARY_USER", "");
        sPrimaryUser = null;
    }

    /**
     * A null user is ignored entirely. Otherwise the second record is loaded, or created empty
     * when absent. Each fission id overwrites the stored one only when non-empty, so an empty id
     * keeps the earlier value.
     */
    public static void storePrimaryUser(PrimaryUser user) {
        if (user != null) {
            //保存用户session
            AppUtils.putString2("BOOK_SESSION_TOKEN", user.session_token);
            //保存用户信息
            AppUtils.putString2("SP_PRIMARY_USER", AppUtils.toJson(user));
            sPrimaryUser = user;

            GoldLoginEntity goldLoginEntity = loadRichOXUser();
            if (goldLoginEntity == null) {
                goldLoginEntity = new GoldLoginEntity();
            }
            if (!TextUtils.isEmpty(user.fission_user_id)) {
                goldLoginEntity.id = user.fission_user_id;
            }
            if (!TextUtils.isEmpty(user.fission_device_id)) {
                goldLoginEntity.device_id = user.fission_device_id;
            }
            storeRichOXUser(goldLoginEntity);
        }
    }

    /**
     * Reads storage on every call. The cache is refreshed only when parsing yields a user. On an
     * empty or unparseable entry the method returns null and leaves sPrimaryUser as it was.
     */
    public static PrimaryUser getPrimaryUser() {
        String primUserSp = AppUtils.getString2("SP_PRIMARY_USER", "");
        // the stored user holds the session token, so only its presence is logged
        AppUtils.logError(TAG, "PrimaryUser:" + (AppUtils.isEmpty(primUserSp) ? "none" : "stored"));
        if (!AppUtils.isEmpty(primUserSp)) {

            PrimaryUser primaryUser = (PrimaryUser) AppUtils.fromJson(PrimaryUser.class, primUserSp);
            if (primaryUser != null) {
                sPrimaryUser = primaryUser;
                return primaryUser;
            }
        }
        return null;
    }

    public static void storeCoinUser(GoldLoginEntity user) {
        if (user != null) {
            AppUtils.putString2("user_coin_info", AppUtils.toJson(user));
        }
    }

    public static void storeRichOXUser(GoldLoginEntity user) {
        if (user != null) {
            AppUtils.putString2("user_richox_info", AppUtils.toJson(user));
        }
    }

    /**
     * Changes coin and cash only when a stored record exists. With nothing stored, the call does
     * nothing.
     */
    public static void updateCoin(int coin, int cash) {
        GoldLoginEntity goldLoginEntity = loadRichOXUser();
        if (goldLoginEntity != null) {
            goldLoginEntity.coin = coin;
            goldLoginEntity.cash = cash;
            storeRichOXUser(goldLoginEntity);
        }
    }

    /**
     * Returns null when the entry is empty, and otherwise whatever the JSON parse produces.
     */
    public static GoldLoginEntity loadCoinUser() {
        String userStr = AppUtils.getString2("user_coin_info", "");
        AppUtils.logError(TAG, "Coinuser:" + userStr);
        if (!AppUtils.isEmpty(userStr)) {
            GoldLoginEntity user = (GoldLoginEntity) AppUtils.fromJson(GoldLoginEntity.class, userStr);
            return user;
        }
        return null;
    }

    public static GoldLoginEntity loadRichOXUser() {
        String userStr = AppUtils.getString2("user_richox_info", "");
        AppUtils.logError(TAG, "Coinuser:" + userStr);
        if (!AppUtils.isEmpty(userStr)) {
            GoldLoginEntity user = (GoldLoginEntity) AppUtils.fromJson(GoldLoginEntity.class, userStr);
            return user;
        }
        return null;
    }

    /**
     * Clears only the coin record. The record read by loadRichOXUser is kept.
     */
    public static void clearCoinUser() {
        AppUtils.putString2("user_coin_info", "");
    }

    /**
     * Takes the id from the stored record, which may be null if no id was ever copied in. With no
     * record at all, it shows a toast and returns an empty string.
     */
    public static String getUserId() {
        GoldLoginEntity returnUser = UserPersist.loadRichOXUser();
        if (returnUser != null) {
            return returnUser.id;
        } else {
            ToastUtils.showToast(0, "Not Login");
            return "";
        }
    }

    /**
     * Casts and unboxes the current value of the subscription VIP state.
     */
    public static boolean isVip() {
        return (Boolean) SubscriptionState.vipState.getValue();
    }

    /**
     * Loads the main user lazily into the cache. The result is true when there is no user, when
     * login_site is empty, or when login_site equals "anonymous". Any other login site returns
     * false.
     */
    public static boolean isAnonymousLogin() {
        if (UserPersist.sPrimaryUser == null) {
            UserPersist.sPrimaryUser = UserPersist.getPrimaryUser();
        }
        if (UserPersist.sPrimaryUser == null) {
            return true;
        } else if (TextUtils.isEmpty(UserPersist.sPrimaryUser.login_site)) {
            return true;
        } else if (UserPersist.sPrimaryUser.login_site.equals("anonymous")) {
            return true;
        } else {
            return false;
        }
    }
}
