/*
 * Tries the enabled URL actions against one URL and reports the outcome to a listener. handleUrl
 * walks the actions set in enum declaration order, which EnumSet uses however it was built. It
 * stops at the first action that accepts the URI and handles it without throwing.
 */
package com.tornerel.ads.core.internal.creative.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tornerel.ads.core.api.utils.LogUtil;

import java.util.EnumSet;

import app.glue.InviteCodeHandler;

public final class UrlHandler {
    public static final EnumSet<UrlAction> DEFAULT_SUPPORTED_URL_ACTIONS = EnumSet.of(
            UrlAction.HANDLE_PHONE_SCHEME,
            UrlAction.OPEN_APP_MARKET,
            UrlAction.OPEN_NATIVE_BROWSER,
            UrlAction.FOLLOW_DEEP_LINK_WITH_FALLBACK,
            UrlAction.FOLLOW_DEEP_LINK);

    public static final InviteCodeHandler DEFAULT_FALLBACK_HANDLER = new InviteCodeHandler();

    public EnumSet<UrlAction> actions;
    public InviteCodeHandler fallbackAction;
    public UrlHandlerListener listener;
    public boolean succeeded;

    /**
     * The listener must be set before this call, because it is dereferenced on every path,
     * including an empty URL.
     */
    public final void handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            listener.urlHandlingFailed(url, UrlAction.NOOP);
            return;
        }
        final Uri currentUri = Uri.parse(url);
        UrlAction lastFailedUrlAction = UrlAction.NOOP;
        for (UrlAction action : actions) {
            if (!action.canHandle(currentUri)) {
                continue;
            }
            try {
                action.handle(this, context, currentUri);
                // only the first successful handling is reported
                if (!succeeded) {
                    listener.urlHandlingSucceeded(currentUri.toString(), action);
                    succeeded = true;
                }
                return;
            } catch (Exception | Error e) {
                LogUtil.d("UrlHandler", e.getMessage());
                lastFailedUrlAction = action;
            }
        }
        lastFailedUrlAction =
                lastFailedUrlAction != null ? lastFailedUrlAction : UrlAction.NOOP;
        listener.urlHandlingFailed(url, lastFailedUrlAction);
    }
}
