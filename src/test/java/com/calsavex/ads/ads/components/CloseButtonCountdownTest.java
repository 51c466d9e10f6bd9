package com.calsavex.ads.ads.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * An ad's close button counts down the "closeButtonDelay" first: it shows the seconds left and a
 * tap does nothing; only once the delay is over does it show "X", and a tap closes the ad.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseButtonCountdownTest {

    @Test
    public void theCloseButtonClosesOnlyAfterItsCountdown() {
        // The button pulses on every second; frames left to run on their own move the clock on.
        ShadowChoreographer.setPaused(true);
        AdContainer container = new AdContainer(ApplicationProvider.getApplicationContext());
        container.z(3000, "closeButtonDelay");
        boolean[] closed = {false};
        container.closeAction = new ContainerAction() {
            @Override
            public void onAction() {
                closed[0] = true;
            }
        };
        container.closeController = new CloseButtonController(container);
        CloseButtonView button = container.closeController.closeButton;
        List<String> shown = new ArrayList<>();
        long[] xShownAt = {0};
        long start = SystemClock.uptimeMillis();
        button.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
                if ("X".contentEquals(s)) {
                    xShownAt[0] = SystemClock.uptimeMillis();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        container.closeController.startCloseButtonTimer();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", button.getText().toString());
        button.performClick();
        assertFalse(closed[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(List.of("3", "2", "1", "X"), shown);
        assertTrue(xShownAt[0] - start >= 3000);
        button.performClick();
        assertTrue(closed[0]);
    }
}
