/*
 * Callback run when the Facebook SDK finishes initialising. It only logs, under the LoginActivity
 * tag, whether a current access token exists.
 */
package app.analytics;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import app.util.AppUtils;

public final class FacebookInitListener implements FacebookSdk.InitializeCallback {
    @Override // com.facebook.FacebookSdk.InitializeCallback
    public final void onInitialized() {
        if (AccessToken.getCurrentAccessToken() == null) {
            AppUtils.logError("LoginActivity", "not logged in yet");
        } else {
            AppUtils.logError("LoginActivity", "logged in");
        }
    }
}
