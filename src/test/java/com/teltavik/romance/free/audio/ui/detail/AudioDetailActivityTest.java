/*
 * Launches AudioDetailActivity through AudioDetailNavigator from a LanguageActivity and checks
 * that the intent targets it. It then polls every text in the window until the audiobook's title
 * from StandInServer appears.
 */
package com.teltavik.romance.free.audio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.teltavik.romance.free.activity.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.audio.player.AudioDetailNavigator;
import testing.Screen;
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
        // Robolectric records the start request rather than running it, so the intent is taken
        // here and the activity is built from it by hand.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), intent.getComponent().getClassName());
        AudioDetailActivity detail = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();

        // The decor view holds the whole window, so the title is found wherever the page lays it
        // out.
        View screen = detail.getWindow().getDecorView();
        Screen.waitUntil(() -> String.join("\n", Screen.texts(screen)).contains("The Lighthouse Letters (Audio)"));
        String shown = String.join("\n", Screen.texts(screen));
        // On failure the message is everything shown, which tells what the page held instead.
        assertTrue(shown, shown.indexOf("The Lighthouse Letters (Audio)") >= 0);
    }
}
