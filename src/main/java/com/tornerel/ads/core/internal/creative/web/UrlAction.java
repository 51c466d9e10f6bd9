/*
 * Turns a link tapped in a creative into an Android intent. Each constant pairs a scheme or host
 * test (canHandle) with an action that launches an activity through the shared start helper. The
 * tests overlap, so the order of the constants decides the result. A https link to play.google.com
 * matches OPEN_APP_MARKET before OPEN_NATIVE_BROWSER. A custom-scheme link with a fallback_url
 * parameter matches FOLLOW_DEEP_LINK_WITH_FALLBACK before the plain FOLLOW_DEEP_LINK. Any
 * exception from startActivity leaves handle, as its throws clause allows.
 */
package com.tornerel.ads.core.internal.creative.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * What a tapped link inside an ad creative may do. UrlHandler tries its actions in order; the
 * first that can handle the link and does not throw wins. NOOP handles nothing.
 */
public enum UrlAction {
    HANDLE_PHONE_SCHEME {
        @Override
        public boolean canHandle(Uri uri) {
            String scheme = uri.getScheme();
            // The comparison ignores case and accepts null, so a link with no scheme fails the
            // test.
            return "tel".equalsIgnoreCase(scheme) || "sms".equalsIgnoreCase(scheme) || "mailto".equalsIgnoreCase(scheme);
        }

        @Override
        public void handle(UrlHandler urlHandler, Context context, Uri uri) {
            // A tel link opens the dialer with the number filled in; it does not place the call.
            // sms and mailto use ACTION_SENDTO, which picks a messaging or mail app from the
            // scheme.
            String action = "tel".equalsIgnoreCase(uri.getScheme()) ? Intent.ACTION_DIAL : Intent.ACTION_SENDTO;
            start(context, new Intent(action, uri));
        }
    },
    OPEN_APP_MARKET {
        @Override
        public boolean canHandle(Uri uri) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // Matches either the market scheme or a web link whose host is a store host, so https
            // store links never reach the browser action.
            return "market".equalsIgnoreCase(scheme) || "play.google.com".equalsIgnoreCase(host)
                    || "market.android.com".equalsIgnoreCase(host);
        }

        @Override
        public void handle(UrlHandler urlHandler, Context context, Uri uri) {
            start(context, new Intent(Intent.ACTION_VIEW, uri));
        }
    },
    OPEN_NATIVE_BROWSER {
        @Override
        public boolean canHandle(Uri uri) {
            String scheme = uri.getScheme();
            return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
        }

        @Override
        public void handle(UrlHandler urlHandler, Context context, Uri uri) {
            start(context, new Intent(Intent.ACTION_VIEW, uri));
        }
    },
    /** An app link with a fallback: "...?fallback_url=https://..." opens the fallback if no app takes it. */
    FOLLOW_DEEP_LINK_WITH_FALLBACK {
        @Override
        public boolean canHandle(Uri uri) {
            // isHierarchical is checked before getQueryParameter because that method throws on
            // opaque URIs such as mailto:x. Web links are excluded so they stay with the browser
            // action.
            return !isWeb(uri) && uri.isHierarchical() && !TextUtils.isEmpty(uri.getQueryParameter("fallback_url"));
        }

        @Override
        public void handle(UrlHandler urlHandler, Context context, Uri uri) {
            try {
                start(context, new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException leads to the fallback. The fallback URL is opened
                // as it is, and if that also fails the exception leaves handle.
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("fallback_url"))));
            }
        }
    },
    FOLLOW_DEEP_LINK {
        @Override
        public boolean canHandle(Uri uri) {
            return !isWeb(uri) && !TextUtils.isEmpty(uri.getScheme());
        }

        @Override
        public void handle(UrlHandler urlHandler, Context context, Uri uri) {
            start(context, new Intent(Intent.ACTION_VIEW, uri));
        }
    },
    NOOP {
        @Override
        public boolean canHandle(Uri uri) {
            return false;
        }

        @Override
        public void handle(UrlHandler urlHandler, Context context, Uri uri) {
        }
    };

    public abstract boolean canHandle(Uri uri);

    public abstract void handle(UrlHandler urlHandler, Context context, Uri uri) throws Exception;

    static boolean isWeb(Uri uri) {
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
