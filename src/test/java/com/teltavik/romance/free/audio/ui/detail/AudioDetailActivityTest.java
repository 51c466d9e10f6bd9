package com.teltavik.romance.free.audio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltavik.romance.free.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import app.audio.player.AudioDetailNavigator;
import testing.StandInServer;

/**
 * The audiobook page, opened as an audiobook card opens it, against the book-server stand-in: it
 * shows the server's audiobook by its title.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioDetailActivityTest {

    @Test
    public void showsTheServersAudiobook() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AudioDetailNavigator.startAudioDetail(from, "a2001", Map.of("from", "test"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), intent.getComponent().getClassName());
        AudioDetailActivity detail = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();

        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 60 && shown.indexOf("The Lighthouse Letters (Audio)") < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            shown.setLength(0);
            collect(detail.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.toString(), shown.indexOf("The Lighthouse Letters (Audio)") >= 0);
    }

    private static void collect(View view, StringBuilder shown) {
        if (view instanceof TextView) {
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
