package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dialog.PermissionDialog;
import app.util.AppUtils;
import testing.StandInServer;
import testing.Tap;

/**
 * The launch, from the manifest's launcher intent with the real App and the book-server stand-in:
 * a first run asks for consent and waits for the answer; "Agree" stores it, signs the new install up and, with the splash-ad
 * step done, opens the main screen on its second tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstLaunchAsksConsentThenSignsUpAndOpensMain() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof PermissionDialog);
        // Back doesn't dismiss it: the splash waits for an answer.
        consent.onBackPressed();
        assertTrue(consent.isShowing());
        Tap.on(consent.findViewById(R.id.agree_btn));
        assertTrue(AppUtils.getBoolean2("SP_Permission_dialog_show", false));

        // The sign-up answer comes back on Rx's threads: real time passes along with the clock.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(UserPersist.getPrimaryUser());
        assertTrue(splash.isFinishing());
    }
}
