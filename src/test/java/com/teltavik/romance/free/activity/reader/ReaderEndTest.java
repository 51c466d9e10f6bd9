package com.teltavik.romance.free.activity.reader;

import static com.teltavik.romance.free.activity.reader.ReaderMenuTest.loaded;
import static com.teltavik.romance.free.activity.reader.ReaderProgressTest.asked;
import static com.teltavik.romance.free.activity.reader.ReaderRulesTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.LanguageActivity;
import com.teltavik.romance.free.activity.Taps;
import com.teltavik.romance.free.activity.reader.page.TxtPage;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.wigets.dialog.ExitReadDialog;
import com.teltavik.romance.free.wigets.dialog.RatingusDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.reader.adapter.LikeHolder;
import app.reader.adapter.PageAdapter;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The reader around and after the text, opened as a book card opens it against the book-server
 * stand-in: what the reader's idle handler fetches once the chapter shows (the book's detail, the
 * author's books, the chapter likes, the next chapter), a chapter like kept by the server, the
 * last chapter's end page with the author's other books, the coin hint, and the dialogs on back.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderEndTest {

    @Test
    public void onceShownTheReaderFetchesTheBookDetailAndTheNextChapter() throws Exception {
        ((LruCache<?, ?>) ChapterCacheManager.getInstance().memoryCache).evictAll();
        // opened with no author, as a push "continue reading" opens it
        ReaderActivity reader = loaded(open("1002", 1));
        Screen.waitUntil(() -> asked("GET /content/1002/100203") > 0 && reader.bookDetail != null);

        assertTrue(asked("GET /content/1002/100203") > 0);
        assertEquals("Clara Wynn", reader.mBookAuthor);
        assertTrue(Screen.texts(reader.readChapterNavigationView).contains("Clara Wynn"));
        assertFalse(reader.mFinishedBook); // 1002 is still being written
    }

    @Test
    public void aChapterLikeIsKeptByTheServer() throws Exception {
        ReaderActivity reader = withLikes(openAs("1001", 0));
        LikeHolder like = (LikeHolder) shown(reader, 4);
        Tap.on(like.likeRound);
        Screen.waitUntil(() -> asked("POST /user/like") > 0);
        assertTrue(asked("POST /user/like") > 0);

        ReaderActivity again = withLikes(openAs("1001", 0));
        assertEquals(R.drawable.liked, shadowOf(((LikeHolder) bind(again, 4)).likeButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theLastChaptersEndPageShowsTheAuthorsOtherBooks() throws Exception {
        ReaderActivity reader = loaded(openAs("1001", 2));
        Screen.waitUntil(() -> reader.pageView.chapterAdapter.authorBookInfo != null);
        View end = bind(reader, 3).itemView;
        end.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        end.layout(0, 0, end.getMeasuredWidth(), end.getMeasuredHeight());

        List<String> texts = Screen.texts(end);
        assertEquals(View.VISIBLE, end.findViewById(R.id.author_v_zone).getVisibility());
        assertTrue(texts.toString(), texts.contains("Midnight at the Orchard Inn"));
        assertFalse(texts.toString(), texts.contains("The Lighthouse Letters"));
    }

    @Test
    public void backAfterTheEndPageAsksForARating() throws Exception {
        ReaderActivity reader = loaded(openAs("1001", 2));
        bind(reader, 3);
        reader.onBackPressed(); // closes the menu first
        assertEquals(View.GONE, reader.headMenuLayout.getVisibility());
        reader.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingusDialog && rating.isShowing());
        assertFalse(reader.isFinishing());

        rating.onBackPressed(); // (the main loop runs once the dialog's blinking hint has stopped)
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void backAfterFiveMinutesOffersToKeepTheBook() throws Exception {
        ReaderActivity reader = loaded(openAs("1002", 0));
        // opened six minutes ago (the app reads the wall clock, which the test can't move)
        reader.setOpenTime(reader.getOpenTime() - Duration.ofMinutes(6).toMillis());
        reader.hideMenu();
        reader.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitReadDialog && exit.isShowing());

        Taps.click(exit.findViewById(R.id.sure_tv));
        Screen.waitUntil(reader::isFinishing);
        assertTrue(reader.isFinishing());
        assertFalse(exit.isShowing());
        assertNotNull(CollBookHelper.getsInstance().findBookById("1002"));
    }

    @Test
    public void theCoinTellsHowManyChaptersAreLeft() throws Exception {
        ReaderActivity reader = loaded(open("1001", 0));
        Tap.on(reader.pageView.chapterCoin);
        assertEquals("Read 3 more chapters to receive 20 gold coins", ShadowToast.getTextOfLatestToast());
    }

    /** A book of Clara Wynn's, opened as a book card opens it, with the author. */
    private static ReaderActivity openAs(String bookId, int chapter) {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ReaderActivity.Companion.gotoActivity(from, bookId, "", "Clara Wynn", "", chapter, "test");
        return Robolectric.buildActivity(ReaderActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static ReaderActivity withLikes(ReaderActivity reader) throws InterruptedException {
        loaded(reader);
        Screen.waitUntil(() -> reader.pageView.chapterAdapter.likeBookInfo != null);
        return reader;
    }

    /** The first page of the given type, scrolled on screen in the page list. */
    public static RecyclerView.ViewHolder shown(ReaderActivity reader, int type) {
        int i = first(reader, type);
        reader.pageView.readRecyclerView.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return reader.pageView.readRecyclerView.findViewHolderForAdapterPosition(i);
    }

    /** The first page of the given type, bound as the page list shows it. */
    public static RecyclerView.ViewHolder bind(ReaderActivity reader, int type) {
        PageAdapter adapter = reader.pageView.chapterAdapter;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(reader.pageView.readRecyclerView, type);
        adapter.onBindViewHolder(holder, first(reader, type));
        return holder;
    }

    /** The position of the first page of the given type (for text, one that holds lines). */
    private static int first(ReaderActivity reader, int type) {
        PageAdapter adapter = reader.pageView.chapterAdapter;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TxtPage page = (TxtPage) adapter.pages.get(i);
            if (page.type == type && (type != 1 || !page.pageInner.lines.isEmpty())) {
                return i;
            }
        }
        throw new AssertionError("no page of type " + type);
    }
}
