/*
 * Both tests start MainActivity with StandInServer ready. The first opens it on showNovelTab 3 and
 * checks App.isDebugEnabled after the eighth and then the ninth tap on the debug button. The
 * second opens it plainly, switches to the Me tab through the MagicIndicator's title view, taps
 * the VIP icon and reads the activity it started.
 */
package com.teltavik.romance.free.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.activity.VIPActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.StandInServer;
import testing.Tap;

/**
 * The Me tab's hidden debug unlock: nine taps on its debug button within five seconds turn on
 * App.isDebugEnabled (eight do not). Nothing in the app opens DebugActivity after it. The tab's VIP
 * icon, wired when the tab comes on screen, opens the VIP page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void nineQuickTapsOnTheDebugButtonUnlockDebugging() {
        StandInServer.server.baseUrl();
        // The flag is static, so it is set to false first to make the tap count start from a known
        // state.
        App.isDebugEnabled = false;
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("showNovelTab", 3)).setup().get();
        View debug = main.findViewById(R.id.debug_btn);

        // The taps run back to back, well inside the window, so only their count decides the
        // result.
        for (int i = 0; i < 8; i++) {
            Tap.on(debug);
        }
        assertFalse(App.isDebugEnabled);
        Tap.on(debug);
        assertTrue(App.isDebugEnabled);
    }

    @Test
    public void theVipIconOpensTheVipPage() {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        MagicIndicator tabs = main.findViewById(R.id.magic_indicator);
        // Title index 3 is the fourth tab, counting from 0. Tapping it brings the Me tab on
        // screen, which is when its VIP icon is wired.
        Tap.on((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(3));

        Tap.on(main.findViewById(R.id.subs_state_no_subsed_iv));
        // Robolectric records started activities, so the intent the tap sent is read back instead
        // of a screen opening.
        assertEquals(VIPActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
