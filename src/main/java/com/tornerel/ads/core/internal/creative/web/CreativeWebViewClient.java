/*
 * Intercepts every navigation the creative page attempts and sends it to a newly built UrlHandler
 * instead of letting the WebView load it. Each call copies the default action set and fallback
 * into a new handler whose listener wraps this client, so no handler state carries over between
 * clicks.
 */
package com.tornerel.ads.core.internal.creative.web;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.auth.api.signin.internal.h_2;
import com.onesignal.b1_2;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.util.EnumSet;

import app.glue.InviteCodeHandler;

public final class CreativeWebViewClient extends WebViewClient {
    public final Context context;
    public View.OnClickListener adClickListener;

    public CreativeWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        LogUtil.d("HtmlWebViewClient", "onPageFinished");
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        b1_2.r("shouldOverrideUrlLoading: ", url, "Creative");
        EnumSet.of(UrlAction.NOOP);
        InviteCodeHandler fallbackHandler = UrlHandler.DEFAULT_FALLBACK_HANDLER;
        EnumSet<UrlAction> supportedUrlActions = EnumSet.copyOf(UrlHandler.DEFAULT_SUPPORTED_URL_ACTIONS);
        // reports the result of the url handling
        UrlHandlerListener handlerListener = new CreativeUrlHandlerListener(this);
        UrlHandler urlHandler = new UrlHandler();
        // The second copy keeps the handler's set separate from both the local set and the shared
        // default set.
        urlHandler.actions = EnumSet.copyOf(supportedUrlActions);
        urlHandler.listener = handlerListener;
        // Starting false means the first action that works triggers the success report.
        urlHandler.succeeded = false;
        urlHandler.fallbackAction = fallbackHandler;
        urlHandler.handleUrl(context, url);
        // Returning true stops the WebView from loading the URL itself, even when handling failed.
        return true;
    }
}
