package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.teltavik.romance.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import testing.StandInServer;
import testing.Tap;

/**
 * The language page, with the real App and the book-server stand-in: a picked language moves to
 * the first row; Complete saves it, logs in again under it and closes the page once the server has
 * answered.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void pickingSpanishSavesItAndCloses() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("English", ((TextView) activity.findViewById(R.id.language1)).getText().toString());

        Tap.on(activity.findViewById(R.id.language3));
        // ButterKnife takes the next click only after the main looper has run once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Español", ((TextView) activity.findViewById(R.id.language1)).getText().toString());

        Tap.on(activity.findViewById(R.id.complete));
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("es", AppUtils.getString2("LANGUAGE", ""));
        assertTrue(activity.isFinishing());
    }
}
