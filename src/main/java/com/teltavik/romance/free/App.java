package com.teltavik.romance.free;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.business.group.four.push.PushConfig;
import com.business.group.four.push.RouteMap;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.activity.VIPActivity;
import com.teltavik.romance.free.activity.reader.ReaderActivity;

import app.core.NovelPushBridge;

import app.core.RemoteConfigManager;
import app.startup.SubscriptionViewModel;
import app.util.TimeFormatter;

/**
 * The application: holds the process-wide instance, the main controller and the debug flags, and
 * runs the start-up work in onCreate.
 */
public class App extends Application {

    public static App instance;
    /** The same object as instance. */
    public static App sApp;
    /** Ad-SDK readiness, deep links and the billing set-up, for the whole process. */
    public static SubscriptionViewModel mainController;
    /** Turns on the AppUtils log lines; set by the hidden unlock on the Me tab. */
    public static boolean isSdkReady;
    public static boolean isDebugEnabled;
    public static boolean isDebug;
    /** Set when the install came through a referral; MainActivity shows the invite-code dialog once, then clears it. */
    public static String referrerSource = "";

    /** The main activity, set by MainActivity. */
    public WeakReference<Activity> activityRef;
    /** The last resumed activity. */
    public WeakReference<Activity> currentActivity;
    /** The number of started activities. */
    public int initState;

    public static App getApp() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Records this opening of the app (sp_last_launched_time), read back as the last open time of
     * the app by the push bridge.
     */
    public static void reportRetention() {
        MMKV.defaultMMKV().putString("sp_last_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, System.currentTimeMillis()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sApp = this;
        MMKV.initialize(this);
        // The first launch time is kept once: retention days and the push bridge count from it.
        if (TextUtils.isEmpty(MMKV.defaultMMKV().getString("sp_first_launched_time", ""))) {
            MMKV.defaultMMKV().putString("sp_first_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, System.currentTimeMillis()));
        }
        // Firebase's init provider has done this already where it runs; otherwise it starts here.
        FirebaseApp.initializeApp(this);
        // The same for the Facebook SDK's init provider: its sign-in and app links need it started.
        FacebookSdk.sdkInitialize(this);
        RemoteConfigManager.init();
        mainController = new SubscriptionViewModel(this);
        // Push: OneSignal with the app's bridge; the page map names the screen of each route that
        // no interceptor takes (RouteMap's pages).
        Map<String, String> pages = new HashMap<>();
        pages.put(RouteMap.PAGE_MAIN, MainActivity.class.getName());
        pages.put(RouteMap.PAGE_READ, ReaderActivity.class.getName());
        pages.put(RouteMap.PAGE_VIP, VIPActivity.class.getName());
        pages.put(RouteMap.PAGE_DETAIL, BookDetailActivity.class.getName());
        PushConfig.Companion.getInstance().setApplication(this).setApplicationId(getString(R.string.onesignal_app_id))
                .setPushBridge(NovelPushBridge.getInstance()).setPageMapInfo(pages).init();
    }
}
