package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;

import testing.StandInServer;

/**
 * The settings page (opened from Me), with the real App and the book-server stand-in: it shows the
 * image cache's size and clears it; a signed-in user logs out, or deletes the account, through its
 * confirm dialog: the server is told, the stored user is cleared and the app restarts from its
 * launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Tests prepare the stored user or the cache files before calling this, since the page reads
     * them as it is built.
     */
    private static SettingActivity open() {
        StandInServer.server.baseUrl();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Puts a signed-in user straight into UserPersist, with no server round trip. The page then
     * shows logout and delete.
     */
    private static void signInWithGoogle() {
        PrimaryUser user = new PrimaryUser();
        user.user_id = "u-settings";
        user.login_site = "google";
        user.session_token = "s-settings";
        UserPersist.storePrimaryUser(user);
    }

    private static void click(View view) {
        Taps.click(view);
    }

    /**
     * Taps view, then runs the main looper until the page ends the process to restart
     * (Runtime.exit), which is refused here so that the test's JVM lives on. True when it asked.
     */
    public static boolean tapAndRunUntilTheAppRestarts(View view) throws InterruptedException {
        // A one-element array lets the anonymous SecurityManager set the flag from inside
        // checkExit.
        boolean[] asked = {false};
        // Kept so that finally can put it back, and later tests run with the manager they had
        // before.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Both permission overloads allow everything, so only process exit is refused. Without
            // them, the manager's default checks could deny ordinary work in the test.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // Set before throwing, so the catches below can tell this refusal from any other
                // SecurityException.
                asked[0] = true;
                throw new SecurityException("the test keeps the JVM");
            }
        });
        try {
            try {
                // The exit may be requested during the click itself, and the refusal then surfaces
                // here.
                click(view);
            } catch (SecurityException e) {
                if (!asked[0]) {
                    throw e;
                }
            }
            // At most 60 rounds, each a 50 ms sleep plus 100 ms of looper time: about 3 s of wall
            // time and 6 s of posted work. After that the method returns false.
            for (int i = 0; i < 60 && !asked[0]; i++) {
                Thread.sleep(50);
                try {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                } catch (SecurityException e) {
                    // The refused exit comes back through the app's uncaught-exception handler.
                    if (!asked[0]) {
                        throw e;
                    }
                }
            }
        } finally {
            // Restored even when a rethrown exception leaves the loop.
            System.setSecurityManager(before);
        }
        return asked[0];
    }

    private static void assertSignedOutAndRestarted(SettingActivity settings) {
        assertNull(UserPersist.getPrimaryUser());
        // The restart is the next intent the page started, and it must name the splash.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void showsTheImageCacheSizeAndClearsIt() throws Exception {
        // Written under the cache folder the page measures, and before the page is built, so its
        // first reading includes the file.
        File dir = new File(App.instance.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        // 3 * 1024 = 3072 bytes, which the page shows as 3.00KB. After clearing it shows 0KB.
        Files.write(new File(dir, "cover.0").toPath(), new byte[3 * 1024]);
        SettingActivity settings = open();
        TextView size = settings.findViewById(R.id.cache_size);
        assertEquals("3.00KB", size.getText().toString());

        click(settings.findViewById(R.id.clear));
        assertEquals("0KB", size.getText().toString());
    }

    @Test
    public void aGuestCanNeitherLogOutNorDeleteTheAccount() {
        // No stored user means the page treats the visitor as a guest.
        UserPersist.clearPrimaryUser();
        SettingActivity settings = open();
        assertEquals(View.GONE, settings.findViewById(R.id.logout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_delete_account).getVisibility());
    }

    @Test
    public void logoutAsksThenSignsOutAndRestarts() throws Exception {
        signInWithGoogle();
        SettingActivity settings = open();
        click(settings.findViewById(R.id.logout));
        // The confirm dialog is the latest one in Robolectric's record of shown dialogs.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // ok confirms the logout. It leads to the server post, the cleared user and the exit
        // request.
        assertTrue(tapAndRunUntilTheAppRestarts(dialog.findViewById(R.id.ok)));

        assertTrue(StandInServer.server.requests().contains("POST /user/logout"));
        assertSignedOutAndRestarted(settings);
    }

    @Test
    public void deletingTheAccountAsksThenSignsOutAndRestarts() throws Exception {
        signInWithGoogle();
        SettingActivity settings = open();
        click(settings.findViewById(R.id.rl_delete_account));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // tv_delete is the confirm action in the delete dialog.
        assertTrue(tapAndRunUntilTheAppRestarts(dialog.findViewById(R.id.tv_delete)));

        assertTrue(StandInServer.server.requests().contains("POST /user/delete"));
        assertSignedOutAndRestarted(settings);
    }
}
