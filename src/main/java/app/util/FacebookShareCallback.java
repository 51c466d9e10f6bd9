/*
 * Receives the outcomes of the Facebook share dialog that InviteAction opens, and only logs
 * cancel, error or success under the "facebookshare" tag; the share result itself is not used.
 */
package app.util;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public final class FacebookShareCallback implements FacebookCallback {
    @Override
    public final void onCancel() {
        AppUtils.logDebug("facebookshare", "cancel");
    }

    @Override
    public final void onError(FacebookException e) {
        AppUtils.logDebug("facebookshare", "onError");
    }

    @Override
    public final void onSuccess(Object obj) {
        Sharer.Result result = (Sharer.Result) obj;
        AppUtils.logDebug("facebookshare", "success");
    }
}
