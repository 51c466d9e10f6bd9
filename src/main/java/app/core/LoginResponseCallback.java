package app.core;

import android.text.TextUtils;

import com.business.group.four.push.PushUtil;
import com.bytedance.applog.AppLog;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.bean.SessionToken;
import com.teltavik.romance.free.data.user.UserPersist;

import java.util.List;

import app.ads2.RequestObserver;
import app.util.AppUtils;
import ui.CommentView;

/**
 * The answers to LoginManager2's requests. owner is the LoginManager2; kind and payload:
 * 7 login from an activity and 8 login (payload an optional ResultCallback, e.g. the splash
 * screen's ApiUsageTracker), 9 token refresh (payload the CommentView to report to),
 * 10 user-info sync.
 * These were kinds 7, 8 and 9 of app.handlers.MultiTaskResponseCallback and kind 7 of
 * app.handlers.DataResponseCallback, merged dispatchers over many screens; here the login layer
 * does not depend on those screens.
 */
public final class LoginResponseCallback extends RequestObserver {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * This constructor passes true to the base class (the activity shows its loading state),
     * while the CommentView constructor passes false.
     */
    public LoginResponseCallback(final Object owner, final BaseActivity activity, final Object payload,
            final int kind) {
        super(activity, true, 1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    public LoginResponseCallback(final Object owner, final CommentView view, final Object payload,
            final int kind) {
        super(view, false, 1);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onRequestError(final int n, final String s) {
        switch (kind) {
            // Kinds 7 and 8 set loginFailed before notifying the optional listener, and log the
            // same message.
            case 7:
            case 8: {
                ((LoginManager2) this.owner).setLoginFailed(true);
                final ResultCallback resultCallback = (ResultCallback) this.payload;
                if (resultCallback != null) {
                    resultCallback.onFailure(n, s);
                }
                AppUtils.logError("LoginManager", "tryToLogin onFailed primaryUser == null && coinUser == null  :");
                return;
            }
            case 10:
                AppUtils.logError("LoginManager", "updateUserInfo  onError:" + s);
                return;
            default:
                super.onRequestError(n, s);
        }
    }

    @Override
    public void onEntity(final BaseEntity baseEntity) {
        switch (kind) {
            case 7:
            case 8: {
                final PrimaryUser httpResult = (PrimaryUser) baseEntity;
                AppUtils.logInfo("LoginManager", "tryToLogin onSuccess :" + httpResult.toString());
                // The user is persisted and the free-ads time updated before any id check. So a
                // response with an empty user_id is still stored.
                UserPersist.storePrimaryUser(httpResult);
                LoginManager2.updateFreeAdsTime((LoginManager2) owner);
                if (!TextUtils.isEmpty(httpResult.user_id)) {
                    // initRichox needs both fission ids; if either is empty, only that call is
                    // skipped.
                    if (!TextUtils.isEmpty(httpResult.fission_user_id) && !TextUtils.isEmpty(
                            httpResult.fission_device_id)) {
                        AppUtils.logError("LoginManager_Richox_Tag", "initRichox");
                        ((LoginManager2) owner).initRichox(httpResult.fission_device_id, httpResult.fission_user_id);
                    }
                    AppLog.setUserUniqueID(httpResult.user_id);
                    PushUtil.INSTANCE.setExternalUserId(httpResult.user_id);
                }
                // The optional listener is called last, after all persistence and registration.
                if (payload != null) {
                    ((ResultCallback) payload).onSuccess();
                }
                return;
            }
            case 10: {
                final PrimaryUser primaryUser = (PrimaryUser) baseEntity;
                AppUtils.logInfo("LoginManager", "updateUserInfo " + primaryUser.toString());
                UserPersist.storePrimaryUser(primaryUser);
                // The user is stored and the free-ads time updated even when user_id is empty.
                // Only the two id registrations are skipped.
                if (!TextUtils.isEmpty(primaryUser.user_id)) {
                    AppLog.setUserUniqueID(primaryUser.user_id);
                    PushUtil.INSTANCE.setExternalUserId(primaryUser.user_id);
                }
                LoginManager2.updateFreeAdsTime((LoginManager2) owner);
                return;
            }
            default: {
                final SessionToken sessionToken = (SessionToken) baseEntity;
                // Without a non-empty token nothing runs. That includes resetting refreshing and
                // lastRefreshTime.
                if (sessionToken != null && !TextUtils.isEmpty(sessionToken.session_token)) {
                    // The token is saved both under BOOK_SESSION_TOKEN and inside the stored user,
                    // and the save time is recorded.
                    AppUtils.putString2("BOOK_SESSION_TOKEN", sessionToken.session_token);
                    final PrimaryUser primaryUser2 = UserPersist.getPrimaryUser();
                    primaryUser2.session_token = sessionToken.session_token;
                    UserPersist.storePrimaryUser(primaryUser2);
                    AppUtils.putLong2("SAVE_REFRESH_TOKEN_TIME", System.currentTimeMillis());
                    AppUtils.logInfo("LoginManager", "refreshToken onSuccess");
                    ((LoginManager2) owner).updateUserInfo((CommentView) payload);
                    // User info is requested with the new token before the refresh flag is cleared
                    // and the time stamped.
                    LoginManager2.refreshing = false;
                    LoginManager2.lastRefreshTime = System.currentTimeMillis();
                }
            }
        }
    }

    @Override
    public void onList(List list) {
    }

    @Override
    public void onError(final Throwable t) {
        switch (kind) {
            // A failed refresh still ends the refresh and stamps the time. It then drops the
            // stored user and logs in again with no listener.
            case 9: {
                AppUtils.logInfo("LoginManager", "refreshToken onFailed ：" + t.getMessage());
                LoginManager2.refreshing = false;
                LoginManager2.lastRefreshTime = System.currentTimeMillis();
                UserPersist.clearPrimaryUser();
                LoginManager2.getInstance().tryToLogin((CommentView) payload, null);
                return;
            }
            default: {
                super.onError(t);
            }
        }
    }
}
