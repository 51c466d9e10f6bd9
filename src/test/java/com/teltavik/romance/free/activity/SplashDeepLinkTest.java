/*
 * Starts the splash from an explicit VIEW intent carrying a link with a bookId query and, after
 * the first-run consent is agreed, checks that the splash hands the link on to Main and finishes.
 * Main is then built from that same intent, so it receives the link and opens the audiobook player
 * for that book.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity;
import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.StandInServer;
import testing.Tap;

@RunWith(RobolectricTestRunner.class)
public class SplashDeepLinkTest {

    /** A link into the app (as a browser or an ad hands it in) opens Main, and Main the linked audiobook's player. */
    @Test
    public void aDeepLinkOpensMainThenTheLinkedAudiobook() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        // The intent names SplashActivity outright, so the launcher lookup is not involved; the
        // link's bookId "a2001" is what the player must end up with.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("audio://app.example/main?bookId=a2001&chapterId=1"), app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh sandbox has no stored consent, so the latest dialog is the consent one and its
        // agree button lets the flow go on.
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn));

        // Read straight after the tap, with no polling.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("link", main.getStringExtra("from"));
        assertTrue(splash.isFinishing());

        // Main is built from the very intent the splash started, extras and data included, which
        // is how the link reaches it.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent play = null;
        // Up to 100 rounds of 50 ms real sleep, about 5 s in all, while the main looper runs
        // whatever the player start needs posted.
        for (int i = 0; i < 100 && play == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            play = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(play);
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("deep_link", play.getStringExtra("from"));
        // The book id passed to the player is the link's bookId query value.
        assertEquals("a2001", ((DetailItemForPlay) play.getParcelableExtra("key_extra__audio_info_item")).getId());
    }
}
