/*
 * Opens audiobook a2001's page the way AudioDetailNavigator launches it and taps the join-collect
 * layout. It then reads the stored row straight from the collect DAO of AppDatabase.getInstance.
 * Last it builds MainActivity and waits until the Library fragment's collect adapter lists the
 * book, so one favourite is followed from tap to database to list.
 */
package com.teltavik.romance.free.audio.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.romance.free.R;

import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.audio.database.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.audio.player.AudioDetailNavigator;
import app.database2.CollectBean;
import app.library.CollectFragment;
import app.library.CollectListAdapter;
import app.library.LibraryMainFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * A favourite set on the audiobook page, against the book-server stand-in: the audiobook is
 * stored in Room's collect table, the button turns to "added", and Library → Audiobooks on the
 * main screen lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCollectTest {

    @Test
    public void aFavouriteIsStoredAndListedInTheLibrary() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AudioDetailNavigator.startAudioDetail(from, "a2001", Map.of("from", "test"));
        AudioDetailActivity detail = Robolectric.buildActivity(AudioDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // A tap on a view with no click listener does nothing, so the test waits until the page
        // has loaded far enough to set one.
        Screen.waitUntil(() -> detail.mBinding.joinCollectLayout.hasOnClickListeners());
        // The join label is visible before the tap; its turn to GONE afterwards is the "added"
        // state awaited below.
        assertEquals(android.view.View.VISIBLE, detail.mBinding.joinCollectTv.getVisibility());

        Tap.on(detail.mBinding.joinCollectLayout);
        Screen.waitUntil(() -> detail.mBinding.joinCollectTv.getVisibility() == android.view.View.GONE);
        // queryByCSIdWithoutFlow is a Kotlin suspend function, so from Java it takes runBlocking's
        // continuation, done, as its last argument. runBlocking runs it on the IO dispatcher and
        // hands back an Object, hence the cast.
        CollectBean stored = (CollectBean) BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, done) -> AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).getCollectDao().queryByCSIdWithoutFlow("a2001", done));
        assertNotNull(stored);
        assertEquals("The Lighthouse Letters (Audio)", stored.getDramaTitle());

        Context app = ApplicationProvider.getApplicationContext();
        // The "from" extra is set as the other launches in these tests set it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("from", "test")).setup().get();
        // the Library tab, whose first page is Audiobooks
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(0);
        // Index 0 of the fragment list goes with pager page 0, the Library tab selected above.
        LibraryMainFragment library = (LibraryMainFragment) main.getFragmentsList().get(0);
        // The fragment and its adapter's items both fill in later, so the wait covers a null
        // fragment as well as an empty list.
        Screen.waitUntil(() -> library.getCollectFragment() != null
                && !((CollectListAdapter) library.getCollectFragment().getCollectAdapter()).getItems().isEmpty());
        CollectFragment audiobooks = library.getCollectFragment();
        assertEquals("a2001", ((CollectListAdapter) audiobooks.getCollectAdapter()).getItems().get(0).getDramaId());
    }
}
