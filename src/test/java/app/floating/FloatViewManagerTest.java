/*
 * Drives the floating player end to end under Robolectric. The first episode is started through
 * AudioPlayActivityTest. A book page is then built from the intent that a LanguageActivity
 * launches, and the test waits until FloatViewManager's singleton view is attached to that page's
 * decor view. Tapping the view's root layout must then start AudioPlayActivity with a "from" extra
 * of "Control".
 */
package app.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivity;
import com.teltavik.romance.free.audio.ui.detail.AudioPlayActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Screen;
import testing.Tap;

/**
 * While an episode plays, the floating player shows on the next listed screen the user opens, and
 * a tap on it reopens the player.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatViewManagerTest {

    @Test
    public void showsWhilePlayingAndReopensThePlayer() throws Exception {
        AudioPlayActivityTest.playFirstEpisode();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        BookDetailActivity.gotoActivity(from, "1001", "The Lighthouse Letters", "test");
        BookDetailActivity book = Robolectric.buildActivity(BookDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The float view is attached only after the page is set up, so the assertion below needs
        // this wait to avoid racing it.
        Screen.waitUntil(() -> FloatViewManager.INSTANCE.getFloatView().getParent() == book.getWindow().getDecorView());
        assertSame(book.getWindow().getDecorView(), FloatViewManager.INSTANCE.getFloatView().getParent());

        Tap.on(FloatViewManager.INSTANCE.getFloatBinding().rootLayout);
        // The intent is read from the book page's shadow, because that activity's window holds the
        // float view that was tapped.
        Intent reopened = shadowOf(book).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), reopened.getComponent().getClassName());
        assertEquals("Control", reopened.getStringExtra("from"));
    }
}
