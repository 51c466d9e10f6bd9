package com.calsavex.ads.ads.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The web view of an HTML ad as its CustomWebViewClient (kind 0) sees it: the ad (adListener),
 * the handler that client posts main-thread work to, the click listener that gets the ad's
 * links, and the entries told when an ad-server page starts or finishes loading or the render
 * process dies (ads.html.AdEntry, EndCardEntry, AdRendererEntry).
 */
public class CustomWebView extends SafeWebView {
    public AdWebListener adListener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PlayerEventHook clickListener;
    public final ArrayList<PlayerActionHook> pageStartedListeners = new ArrayList<>();
    public final ArrayList<WebViewRenderer> pageFinishedListeners = new ArrayList<>();
    public final ArrayList<RenderGoneListener> renderGoneListeners = new ArrayList<>();

    public CustomWebView(Context context) {
        super(context);
    }
}
