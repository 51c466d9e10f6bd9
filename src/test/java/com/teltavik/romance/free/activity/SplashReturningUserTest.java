package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.AppUtils;
import testing.Accounts;
import testing.StandInServer;

/**
 * A later start, with the consent given and the user kept from the first: no dialog and no new
 * sign-up; the splash holds for two and a half seconds, then opens Main.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashReturningUserTest {

    @Test
    public void aKeptUserGoesOnToMainAfterTheSplashPause() throws Exception {
        Accounts.anonymous("dev-returning");
        AppUtils.putBoolean2("SP_Permission_dialog_show", true);
        // Baseline taken before launch, so any sign-up the splash sends would raise the count.
        int signUps = signUps();
        Context app = ApplicationProvider.getApplicationContext();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();

        // 2400 ms stops just short of the 2.5 s pause: nothing may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms brings the clock to 2600 ms, past the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NewUser", next.getStringExtra("from"));
        assertEquals(signUps, signUps());
    }

    private static int signUps() {
        return (int) StandInServer.server.requests().stream().filter(r -> r.contains("signup_v2")).count();
    }
}
