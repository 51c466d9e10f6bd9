/*
 * Reaches the invite page the way the Me tab does. MainActivity is opened on tab 3, the share row
 * is tapped, and started intents are drained until the one for ShareActivity, which is then built
 * by hand. The page shows its share sheet as it is set up. One test picks the system chooser,
 * checks that the wrapped ACTION_SEND carries the invite text, and taps the root to close the
 * page. The other copies the text and checks the clipboard and the toast.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.StandInServer;
import testing.Tap;

/**
 * The invite page, opened by "Share Us" on Me: its share sheet sends the app's invite text with
 * its store link through the system chooser, or copies it; once the sheet is gone a tap closes
 * the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /**
     * The exact text that the page shares and copies; both tests compare against it whole.
     */
    private static final String INVITE = "Great free novel app. Let's download NovelNow to explore novel world! "
            + "https://play.google.com/store/apps/details?id=com.teltavik.romance.free";

    private static ShareActivity openFromMe() {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("showNovelTab", 3)).setup().get();
        Taps.click(main.findViewById(R.id.mine_share_layout));
        Intent intent;
        // The main screen may start other activities as it opens, so intents are read one by one
        // until the share page's. If none names it, getNextStartedActivity returns null and the
        // loop throws.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!ShareActivity.class.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void sharesTheInviteThroughTheChooserThenATapCloses() {
        ShareActivity share = openFromMe();
        // The sheet is shown during setup, so it is the latest dialog right after openFromMe.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());

        Taps.click(sheet.findViewById(R.id.other));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, which is where the shared text is
        // read from.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(INVITE, send.getStringExtra(Intent.EXTRA_TEXT));
        // Picking a target dismisses the sheet. The tap on the root is checked only after this.
        assertFalse(sheet.isShowing());

        // With the sheet gone, the tap on the root finishes the page.
        Tap.on(share.findViewById(R.id.root));
        assertTrue(share.isFinishing());
    }

    @Test
    public void copiesTheInvite() {
        ShareActivity share = openFromMe();
        // link is the copy choice in the sheet.
        Taps.click(ShadowDialog.getLatestDialog().findViewById(R.id.link));
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(INVITE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
