/*
 * Handles the server reply to an account-binding request. On failure it logs the message and shows
 * a "Login failed" toast. On success it tells the stored view the request is complete, sends the
 * returned user's decision, score and id to analytics and persists the user. When both fission ids
 * are present, it also calls LoginManager2.initRichox, and it then closes the login screen.
 */
package app.core;

import android.text.TextUtils;

import app.analytics.Analytics;
import app.analytics.EventMap;
import app.analytics.EventNames;
import app.bridge.Bridge;
import app.ads2.RequestObserver;
import app.util.AppUtils;
import app.util.ToastUtils;
import ui.CommentView;

import com.teltavik.romance.free.activity.LoginActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.user.UserPersist;

import java.util.HashMap;

/**
 * Mode 0 is the Google binding path and any other mode is Facebook. The target must then be the
 * LoginActivity or a Bridge respectively.
 */
public final  class LoginCallback extends RequestObserver {
    public final int mode7;
    public final LoginManager2 loginManager;
    public final CommentView view;
    public final Object target;

    /**
     * The first view goes to the RequestObserver superclass, and the second is kept as the one
     * told the request completed. In mode 0 that second view is cast to LoginActivity, so it must
     * be one.
     */
    public LoginCallback(LoginManager2 manager, CommentView view, CommentView view1, Object target, int mode) {
        super(view, true,1);
        this.mode7 = mode;
        loginManager=manager;
        this.view=view1;
        this.target=target;
    }

    @Override
    public final void onRequestError(int i, String str) {
        switch (mode7){
            case  0:
                // Both branches end the same way for the user; only the logged text tells Google
                // and Facebook failures apart.
                AppUtils.logError("LoginManager", "bindGoogle onFailed:" + str);
                ((LoginActivity)target).getClass();
                ToastUtils.showToast(0, "Login failed");
                break;
            default:

                AppUtils.logError("LoginManager", "bindFacebook onFailed:" + str);
                ((Bridge)target).getClass();
                ToastUtils.showToast(0, "Login failed");
                break;
        }
    }

    @Override
    public final void onEntity(BaseEntity entity) {
        Object localTarget=target;
        LoginManager2 localManager= loginManager;
        CommentView localView= view;
        switch (mode7){
            case  0:
                PrimaryUser primaryUser = (PrimaryUser) entity;
                ((LoginActivity)localView).onRestRequestComplete();
                // A null entity skips analytics, storage and the initRichox call, but the activity
                // is still finished afterwards.
                if (primaryUser != null) {
                    AppUtils.logInfo("LoginManager", "bindGoogle onSuccess");
                    HashMap hashMap1 = new HashMap();
                    hashMap1.put("final_decision", primaryUser.final_decision);
                    hashMap1.put("final_score", primaryUser.final_score);
                    hashMap1.put("user_id", primaryUser.user_id);
                    Analytics.getInstance().logEventWithParams("TONGDUN_INFO", hashMap1);
                    HashMap hashMap2 = new HashMap();
                    EventMap eventMap = EventNames.eventMap;
                    hashMap2.put("Type", "Gmail");
                    Analytics.getInstance().getClass();
                    UserPersist.storePrimaryUser(primaryUser);

                    // initRichox is called only when both fission ids are non-empty; a user with
                    // just one of them is stored without it.
                    if (! TextUtils.isEmpty(primaryUser.fission_user_id) && ! TextUtils.isEmpty(primaryUser.fission_device_id)) {
                        localManager.initRichox(primaryUser.fission_device_id, primaryUser.fission_user_id);
                    }

                }

                ((LoginActivity)localTarget).finish();
                break;
            default:
                PrimaryUser primaryUser2 = (PrimaryUser) entity;
                localView.onRestRequestComplete();
                // This branch follows the same flow as the Google one, except that the view is
                // used as a plain CommentView and the LoginActivity to finish is reached through
                // the Bridge's delegate.
                if (primaryUser2 != null) {
                    AppUtils.logInfo("LoginManager", "bindFacebook onSuccess");
                    HashMap hashMap3 = new HashMap();
                    hashMap3.put("final_decision", primaryUser2.final_decision);
                    hashMap3.put("final_score", primaryUser2.final_score);
                    hashMap3.put("user_id", primaryUser2.user_id);
                    Analytics.getInstance().logEventWithParams("TONGDUN_INFO", hashMap3);
                    HashMap hashMap4 = new HashMap();
                    EventMap eventMap3 = EventNames.eventMap;
                    hashMap4.put("Type", "Facebook");
                    Analytics.getInstance().getClass();
                    UserPersist.storePrimaryUser(primaryUser2);
                    if (! TextUtils.isEmpty(primaryUser2.fission_user_id) && ! TextUtils.isEmpty(primaryUser2.fission_device_id)) {
                        localManager.initRichox(primaryUser2.fission_device_id, primaryUser2.fission_user_id);
                    }
                }
                ((LoginActivity)((Bridge)localTarget).getDelegate()).finish();
                break;
        }
    }

    /** Unused: this request delivers one entity (mode 1), never a list. */
    @Override
    public final void onList(java.util.List s) {
    }
}
