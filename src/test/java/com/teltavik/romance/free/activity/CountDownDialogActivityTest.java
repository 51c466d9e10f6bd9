package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.teltavik.romance.free.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import testing.StandInServer;
import testing.Tap;

/**
 * The read-task countdown (nothing in the app starts it, so from its intent): its first opening
 * counts three days down by the second; "read" opens the app's main page and closes it; later
 * openings, with no bind time stored, show no timer.
 */
@RunWith(RobolectricTestRunner.class)
public class CountDownDialogActivityTest {

    private static CountDownDialogActivity open() {
        Context app = ApplicationProvider.getApplicationContext();
        return Robolectric.buildActivity(CountDownDialogActivity.class,
                new Intent(app, CountDownDialogActivity.class).putExtra("from", "Miner")).setup().get();
    }

    @Test
    public void theFirstOpeningCountsThreeDaysDownAndReadOpensTheApp() {
        StandInServer.server.baseUrl();
        MMKV.defaultMMKV().remove("SP_FIRST_SHOW_DIALOG");
        CountDownDialogActivity dialog = open();
        TextView time = dialog.findViewById(R.id.time);
        assertEquals("72h:00m:00s", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("71h:59m:58s", time.getText().toString());

        Tap.on(dialog.findViewById(R.id.read));
        assertEquals(MainActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dialog.isFinishing());

        CountDownDialogActivity later = open();
        assertEquals(View.GONE, later.findViewById(R.id.time).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.time_title).getVisibility());
    }
}
