/*
 * Base web view that restricts its settings when it is built. It binds to the application context,
 * blocks file and content access, installs a JsDialogChromeClient in mode 0 and refuses
 * third-party cookies whenever it is attached to a window. destroy() detaches and tears down the
 * view only once, guarded by the destroyed flag.
 */
package com.tornerel.ads.core.internal.creative.web;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.tornerel.ads.core.api.utils.ViewUtil;

public class SecureWebView extends WebView {
    public static boolean initialized;
    protected boolean destroyed;

    public SecureWebView(Context context) {
        super(context.getApplicationContext());
        configure(false);
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        setWebChromeClient(new JsDialogChromeClient(0));
        if (!initialized) {
            Context self = getContext();
            initialized = true;
        }

    }

    /**
     * Empty hook called from the constructor, so an override runs before the subclass's own fields
     * are initialised.
     */
    public void configure(boolean mraidMode) {
    }

    @Override
    public void destroy() {
        if (this.destroyed) {
            return;
        }
        this.destroyed = true;
        ViewUtil.removeFromParent(this);
        removeAllViews();
        super.destroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, false);
    }

    @Deprecated
    public void setIsDestroyed(boolean _destroyed) {
        this.destroyed = _destroyed;
    }
}
