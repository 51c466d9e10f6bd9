/*
 * Chrome client whose behaviour is chosen by a fixed mode number given at construction. In mode 0
 * each JavaScript alert, confirm, prompt and before-unload dialog is logged with its message and
 * confirmed at once, and returning true means the WebView shows no dialog. Any other mode falls
 * back to the default WebChromeClient handling. Progress updates go to Tracker first only in mode
 * 3, then to the superclass in every mode.
 */
package com.tornerel.ads.core.internal.creative.web;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.applog.tracker.Tracker;
import com.tornerel.ads.core.api.utils.LogUtil;

public final class JsDialogChromeClient extends WebChromeClient {
    // mode 0 confirms JS dialogs silently, mode 3 tracks page progress
    public final int mode;

    /**
     * The mode cannot change after construction, so one instance keeps one behaviour for its whole
     * life.
     */
    public JsDialogChromeClient(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             JsResult result) {
        switch (mode) {
            case 0:
                LogUtil.d("WebViews", message);
                // Confirming at once also unblocks the page script, which waits until the result
                // is confirmed or cancelled.
                result.confirm();
                return true;
            default:
                return super.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message,
                                    JsResult result) {
        switch (mode) {
            case 0:
                LogUtil.d("WebViews", message);
                // Confirming a before-unload dialog lets the page navigate away without asking the
                // user.
                result.confirm();
                return true;
            default:
                return super.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               JsResult result) {
        switch (mode) {
            case 0:
                LogUtil.d("WebViews", message);
                result.confirm();
                return true;
            default:
                return super.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        switch (mode) {
            case 0:
                LogUtil.d("WebViews", message);
                result.confirm();
                return true;
            default:
                return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 3:
                Tracker.onProgressChanged(this, view, newProgress);
                super.onProgressChanged(view, newProgress);
                return;
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }
}
