/*
 * Opens DebugActivity from its class and checks two settings it writes. The server test clears the
 * stored is_test_server choice, flips the toggle and saves through the helper that runs until the
 * app restarts. It then reopens a new screen to read the kept label. The risk test taps a risk
 * button, builds SelectTagActivity and searches the requests StandInServer recorded after that
 * point for the lead_tags call.
 */
package com.teltavik.romance.free.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.SelectTagActivity;
import com.teltavik.romance.free.activity.SettingActivityTest;
import com.teltavik.romance.free.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The debug screen (nothing in the app opens it, so from its intent): the server toggle flips and
 * keeps its choice through "clear data", which restarts the app from its launcher; the risk
 * buttons set the risk level the app's requests report.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    private static DebugActivity open() {
        StandInServer.server.baseUrl();
        // setup runs create, start and resume, so the views looked up by id below are inflated.
        return Robolectric.buildActivity(DebugActivity.class).setup().get();
    }

    @Test
    public void theServerChoiceSurvivesClearingData() throws Exception {
        // With the key removed, the first label checked is the one shown when no choice is stored.
        MMKV.defaultMMKV().remove("is_test_server");
        DebugActivity debug = open();
        TextView server = debug.findViewById(R.id.debug_url);
        assertEquals("测试服务器", server.getText().toString());
        Tap.on(server);
        assertEquals("真实服务器", server.getText().toString());

        // The started activity is read only after the helper reports that the save tap led to the
        // restart.
        assertTrue(SettingActivityTest.tapAndRunUntilTheAppRestarts(debug.findViewById(R.id.debug_save)));
        Intent restart = shadowOf(debug).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // This is a new DebugActivity, so the flipped label here comes from the stored choice and
        // not from the old screen's view.
        assertEquals("真实服务器", ((TextView) open().findViewById(R.id.debug_url)).getText().toString());
    }

    private static void assertNextRequestsReportRisk(String risk) throws InterruptedException {
        // The request count is taken before the screen is built, so only requests sent after the
        // tap are searched.
        int before = StandInServer.server.requests().size();
        Robolectric.buildActivity(SelectTagActivity.class).setup();
        Screen.waitUntil(() -> leadTagsRequestSince(before) != null);
        // The value must sit between & separators, so "&risk=7&" does not match a longer value
        // such as 70.
        assertTrue(leadTagsRequestSince(before), leadTagsRequestSince(before).contains("&risk=" + risk + "&"));
    }

    /**
     * Returns the first lead_tags GET at or after index, or null. The sublist is taken again on
     * each call, so repeated polls from waitUntil see requests that arrived since the last poll.
     */
    private static String leadTagsRequestSince(int index) {
        for (String r : StandInServer.server.requests().subList(index, StandInServer.server.requests().size())) {
            if (r.startsWith("GET /v1/lead_tags")) {
                return r;
            }
        }
        return null;
    }

    @Test
    public void theRiskButtonsSetTheRiskTheRequestsReport() throws Exception {
        DebugActivity debug = open();
        Tap.on(debug.findViewById(R.id.risk_low));
        assertNextRequestsReportRisk("7");
        // Tapping high after low checks that a later tap replaces the earlier level.
        Tap.on(debug.findViewById(R.id.risk_high));
        assertNextRequestsReportRisk("10");
    }
}
