package com.calsavex.ads.ads.components;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ad's container tells an MRAID creative its sizes in dp, at any screen density. */
@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {

    @Test
    @Config(qualifiers = "hdpi")
    public void pixelsBecomeDpAtADensityThatIsNoMultipleOf160() {
        AdContainer container = new AdContainer(ApplicationProvider.getApplicationContext());
        container.hostView = new FrameLayout(container.context);
        assertEquals(720, container.toDp(1080));
    }
}
