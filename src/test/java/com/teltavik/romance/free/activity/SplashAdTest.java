package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.ads.FullScreenAdLoader;
import com.google.android.gms.tasks.Task;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import app.ads.AdmobAd;
import app.ads2.AdHelper;
import app.core.LoginManager2;
import app.core.RemoteConfigManager;
import app.util.AppUtils;
import testing.Screen;
import testing.StandInServer;

/**
 * The splash-ad step of the launch, against the book-server stand-in and the AdMob stand-in: with
 * Remote Config's open_splash_enable on and past the first launch, an ad that does not fill ends
 * the ad step and the flow goes on to Main; one that fills is shown and the flow goes on when it is
 * closed; Main opens only once both the login and the ad step are done.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /** The login manager and Remote Config outlive the sandbox's tests: leave them as found. */
    @After
    public void resetProcessState() throws Exception {
        FullScreenAdLoader.blankAds = false;
        LoginManager2.getInstance().setLastLoginTime(0L);
        Screen.waitUntil(RemoteConfigManager.remoteConfig.setDefaultsAsync(Map.of())::isComplete);
    }

    @Test
    public void aSplashAdThatDoesNotFillLetsTheFlowGoOnToMain() throws Exception {
        SplashActivity splash = launchPastTheFirstRun();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("login " + splash.getFlag_login() + ", ad step " + splash.getFlag_splashAd(), next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.getFlag_splashAd());
    }

    @Test
    public void aSplashAdThatFillsIsShownAndClosingItGoesOnToMain() throws Exception {
        FullScreenAdLoader.blankAds = true;
        SplashActivity splash = launchPastTheFirstRun();
        AdmobAd slot = (AdmobAd) AdHelper.getAdManager().getAd("allSplash_admob");
        Screen.waitUntil(() -> splash.isShowing() && splash.getFlag_login());
        assertTrue(splash.isShowing());
        assertNotNull(slot.appOpenAd);
        // the ad stays up past the 6 s wait: nothing goes on until the user closes it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());

        slot.appOpenAd.getFullScreenContentCallback().onAdDismissedFullScreenContent();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainOpensOnlyOnceLoginAndTheAdStepAreBothDone() {
        StandInServer.server.baseUrl();
        AppUtils.putBoolean2("SP_Permission_dialog_show", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        splash.setFlag_login(false);
        splash.setFlag_splashAd(false);
        shadowOf(splash).clearNextStartedActivities();

        splash.setFlag_login(true);
        splash.gotoMain("NewUser");
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The splash slot reports its no fill through the listener, which ends the ad step.
        splash.adListener.onAdLoaded(null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The launcher's splash, past the first run, with Remote Config's open_splash_enable on. */
    private static SplashActivity launchPastTheFirstRun() throws Exception {
        StandInServer.server.baseUrl();
        RemoteConfigManager.getInstance();
        Task<Void> config = RemoteConfigManager.remoteConfig.setDefaultsAsync(Map.of("open_splash_enable", "true"));
        Screen.waitUntil(config::isComplete);
        AppUtils.putBoolean2("SP_Permission_dialog_show", true);
        AppUtils.putBoolean2("SP_SPLAHS_AD_1", false);
        // As in a new process: the login manager (a singleton that outlives the sandbox's tests)
        // has not just signed up, so its 1.5 s double-call guard lets the sign-up through.
        LoginManager2.getInstance().setLastLoginTime(0L);
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }
}
