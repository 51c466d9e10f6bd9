/*
 * Marks the device online, starts episode a200101 with playFirstEpisode, pauses it and appends the
 * value from copyCurrentChapter to the static LineCommand.cacheList. Opening AudioDownloadActivity
 * leads to a start request for HlsDownloadService. Robolectric only records that request, so the
 * test starts the service itself and polls the download index until a200101 is complete. It then
 * checks the server's requests, the cache's size and a freshly built downloads screen.
 */
package com.teltavik.romance.free.audio.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.teltavik.romance.free.audio.ui.detail.AudioDownloadActivity;
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivityTest;

import androidx.media3.exoplayer.offline.Download;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.playback.DetailPlayer;
import app.playback.LineCommand;
import audio.DownloadHolder;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The offline cache of an episode: a chapter queued for caching is handed, when the download
 * manager goes idle, to HlsDownloadService, which downloads its HLS playlist and segment from the
 * stand-in into the cache; the downloads screen (the audiobook page's "more") then lists it as
 * downloaded.
 */
@RunWith(RobolectricTestRunner.class)
public class HlsDownloadServiceTest {

    @Test
    public void aQueuedEpisodeIsDownloadedIntoTheCache() throws Exception {
        // A device online: the download manager waits for a validated network.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A plain capabilities object, to which internet and validated are added in the next
        // lines.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the network ConnectivityManager reports as active, the
        // one a network check would read.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        DetailPlayer shared = AudioPlayActivityTest.playFirstEpisode();
        shared.pausePlayback();
        LineCommand.cacheList.add(shared.copyCurrentChapter());

        // Opening the downloads screen brings up the download manager, which goes idle.
        Tap.on(AudioPlayActivityTest.detail.mBinding.tvMore);
        Robolectric.buildActivity(AudioDownloadActivity.class, shadowOf(AudioPlayActivityTest.detail).getNextStartedActivity()).setup();
        // started() searches the service starts Robolectric recorded, so this waits until the
        // downloads screen has asked for HlsDownloadService.
        Screen.waitUntil(() -> started() != null);
        Intent start = started();
        assertNotNull(start);
        // create then startCommand, with flags 0 and start id 1, runs the service's start handling
        // on the recorded intent.
        Robolectric.buildService(HlsDownloadService.class, start).create().startCommand(0, 1);
        // stateOf gives -1 while the index has no entry, which matches no Download state, so the
        // wait runs until a real completed entry exists.
        Screen.waitUntil(() -> stateOf("a200101") == Download.STATE_COMPLETED);
        assertEquals(Download.STATE_COMPLETED, stateOf("a200101"));

        // The count covers every request the server logged during the test, playback included, so
        // the assertion sets a floor of two rather than an exact number.
        assertTrue(StandInServer.server.requests().toString(),
                StandInServer.server.requests().stream().filter(r -> r.endsWith("/a200101.mp3")).count() >= 2);
        // 1149 times 417 is 479,133 bytes, the least cache space accepted after the download.
        assertTrue(DownloadHolder.INSTANCE.getCache().getCacheSpace() >= 1149 * 417);
        Tap.on(AudioPlayActivityTest.detail.mBinding.tvMore);
        // A second downloads screen is built after completion, so its list is drawn from the
        // finished state.
        View list = Robolectric.buildActivity(AudioDownloadActivity.class, shadowOf(AudioPlayActivityTest.detail).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        // The row text has two spaces between the chapter id and its status.
        assertTrue(Screen.texts(list).toString(), Screen.texts(list).contains("a200101  Downloaded"));
    }

    /**
     * Returns the index's state for the chapter id, or -1 when it has no entry.
     */
    private static int stateOf(String chapterId) {
        try {
            Download download = DownloadHolder.INSTANCE.getDownloadManager().getDownloadIndex().getDownload(chapterId);
            return download == null ? -1 : download.state;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first recorded service start whose component is HlsDownloadService. Intents with
     * no component are skipped, and null means none has been asked for yet.
     */
    private static Intent started() {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (intent.getComponent() != null && HlsDownloadService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
