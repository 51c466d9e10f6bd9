/*
 * Playback is started through AudioPlayActivityTest.playFirstEpisode, and the test then looks for
 * the service start the player screen asked for. It builds AudioPlayerService from that intent and
 * waits for the notification posted under id 1010. It then sends that notification's second action
 * and expects the shared player to stop.
 */
package com.teltavik.romance.free.audio.ui.play.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.playback.DetailPlayer;
import testing.Screen;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerServiceTest {

    /** The player screen starts the playback service, whose notification's Pause pauses the player. */
    @Test
    public void notificationPausesThePlayer() throws Exception {
        // The pause is checked on this returned player, so the notification action has to reach
        // the same instance.
        DetailPlayer shared = AudioPlayActivityTest.playFirstEpisode();
        // The first service with a component of the app's (the Facebook SDK asks Play services for the advertising id)
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Each call takes the next recorded start in order, so the loop stops at the first intent
        // that names a component.
        while (started.getComponent() == null) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(AudioPlayerService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records startService calls, so the service is built from the captured
        // intent and given onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(AudioPlayerService.class, started).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Screen.waitUntil(() -> shadowOf(manager).getNotification(1010) != null);
        Notification shown = shadowOf(manager).getNotification(1010);
        assertEquals("Pause", shown.actions[1].title.toString());

        // Sending the action's PendingIntent takes the path a tap on the notification button would
        // take.
        shown.actions[1].actionIntent.send();
        Screen.waitUntil(() -> !shared.player.isPlaying());
        // isPlaying is also false while buffering or at the end, so play-when-ready being false is
        // what shows a pause was asked for.
        assertFalse(shared.player.getPlayWhenReady());
    }
}
