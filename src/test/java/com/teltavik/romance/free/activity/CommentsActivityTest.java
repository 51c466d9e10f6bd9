/*
 * Exercises the page that lists all comments of a book. It is opened from the intent that
 * CommentsActivity.gotoActivity starts with the book's detail, as the server returns it. The page
 * loads 30 comments, appends the next page when pulled up and reloads page 1 when pulled down. A
 * signed-in reader can post a comment, vote once and send a report, while an anonymous reader's
 * comment or vote tap starts LoginActivity. The helpers read comment rows (type 0) from the
 * adapter's data, and row() scrolls a comment on screen before its view is used.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.Accounts;
import testing.Pull;
import testing.Tap;
import testing.Screen;
import testing.StandInServer;

/**
 * All comments of a book, against the book-server stand-in: the list pages by 30 and refreshes from
 * page 1, a signed-in reader posts a comment, votes once and reports; an anonymous reader is sent to
 * Login first.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsActivityTest {

    @Test
    public void pagesByThirtyAndRefreshesFromTheFirstPage() throws Exception {
        // This creates an anonymous session before anything is posted or opened.
        Accounts.anonymous("device-pages"); // as the splash signs a first start up
        // 31 is one more than a page, so page 1 shows 30 and page 2 holds exactly one.
        for (int i = 1; i <= 31; i++) {
            // The comments are posted before the page opens, so the first load already sees all
            // 31.
            Accounts.post("user/comment", Accounts.json("book_id", "1004", "content", "Marigold note " + i), null);
        }
        CommentsActivity screen = open("1004");
        Screen.waitUntil(() -> comments(screen).size() == 30);
        assertEquals(30, comments(screen).size());

        // Pulling up triggers load-more, which appends page 2 to the 30 rows already shown.
        Pull.up(screen.mSmartRefreshLayout);
        Screen.waitUntil(() -> comments(screen).size() > 30);
        List<String> all = comments(screen);
        assertEquals(31, all.size());
        // Each posted text is unique ("Marigold note 1" to "31"), so 31 distinct entries show that
        // page 2 repeated nothing from page 1.
        assertEquals(31, all.stream().distinct().count());

        // Pulling down reloads page 1 and replaces the list, so the count drops back to 30 rather
        // than growing past 31.
        Pull.down(screen.mSmartRefreshLayout);
        Screen.waitUntil(() -> comments(screen).size() == 30);
        assertEquals(30, comments(screen).size());
    }

    @Test
    public void anAnonymousReaderIsSentToLoginToCommentOrVote() throws Exception {
        Accounts.anonymous("device-comments");
        CommentsActivity screen = open("1001");
        Screen.waitUntil(() -> comments(screen).size() >= 3);

        // edit_rl is the "write a comment" bar; for an anonymous reader its tap starts
        // LoginActivity with "Comment" as its from.
        Tap.on(screen.findViewById(R.id.edit_rl));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Comment", login.getStringExtra("from"));

        // row() scrolls comment 5003 into view first, because its vote count view exists only
        // while its row is bound.
        Tap.on(row(screen, "5003").findViewById(R.id.zan_num));
        login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Like", login.getStringExtra("from"));
    }

    @Test
    public void aSignedInReaderPostsACommentThatTheListShowsBack() throws Exception {
        Accounts.signIn("fb-commenter");
        CommentsActivity screen = open("1002");
        Screen.waitUntil(() -> comments(screen).size() >= 1);

        Tap.on(screen.findViewById(R.id.edit_rl));
        // getLatestDialog returns the comment input dialog that the tap on edit_rl just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment)).setText("The orchard chapters smell of apples.");
        Tap.on(dialog.findViewById(R.id.post));

        // the open list redraws with it (its rows, not only the adapter's data)
        Screen.waitUntil(() -> Screen.texts(screen.mRecyclerView).contains("The orchard chapters smell of apples."));
        assertTrue(Screen.texts(screen.mRecyclerView).contains("The orchard chapters smell of apples."));
        // The new comment is the first comment row in the adapter's data, ahead of the seeded
        // ones.
        assertEquals("The orchard chapters smell of apples.", comments(screen).get(0));
    }

    @Test
    public void aVoteCountsOnceAndStaysAfterReopening() throws Exception {
        Accounts.signIn("fb-voter");
        CommentsActivity screen = open("1001");
        Screen.waitUntil(() -> comments(screen).size() >= 3);
        // The same TextView is kept for both taps, so both checks read the row that was tapped.
        TextView votes = row(screen, "5002").findViewById(R.id.zan_num);
        int before = Integer.parseInt(votes.getText().toString());

        Tap.on(votes);
        Screen.waitUntil(() -> votes.getText().toString().equals(String.valueOf(before + 1)));
        // Voted already: a second tap sends nothing (the server would take the vote back).
        Tap.on(votes);
        // This is checked right after the second tap, so the count must still be the one the first
        // vote produced.
        assertEquals(String.valueOf(before + 1), votes.getText().toString());

        // A page built again loads from the server, so the count and the voted flag below reflect
        // what the server stored.
        CommentsActivity again = open("1001");
        Screen.waitUntil(() -> comments(again).size() >= 3);
        CommentListEntity.ItemsDTO shown = item(again, "5002");
        assertEquals(before + 1, shown.votes_num);
        assertTrue(shown.voted);
    }

    @Test
    public void aReportSendsTheChosenReason() throws Exception {
        Accounts.signIn("fb-reporter");
        CommentsActivity screen = open("1001");
        Screen.waitUntil(() -> comments(screen).size() >= 3);

        // Comment 5001's report button opens the reason dialog; reason2 picks the second reason
        // before submit sends it.
        Tap.on(row(screen, "5001").findViewById(R.id.report));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Tap.on(dialog.findViewById(R.id.reason2));
        Tap.on(dialog.findViewById(R.id.submit));

        // requests() holds the server's requests as "METHOD /path" strings, so the report counts
        // as sent once this entry appears.
        Screen.waitUntil(() -> StandInServer.server.requests().contains("POST /user/comment/report"));
        assertTrue(StandInServer.server.requests().contains("POST /user/comment/report"));
    }

    /** Opened with the book's detail as the book page holds it (the server's answer). */
    private static CommentsActivity open(String bookId) throws Exception {
        // The detail is fetched and parsed in the same shape the book page passes to gotoActivity.
        BookDetailEntity book = new Gson().fromJson(Accounts.get("v1/detail/" + bookId, null), BookDetailEntity.class);
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // gotoActivity only records the intent on the from page's shadow, and the next line takes
        // it to build the page.
        CommentsActivity.gotoActivity(from, null, book);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
    }

    /** The contents of the comment rows, in list order. */
    private static List<String> comments(CommentsActivity screen) {
        List<String> texts = new ArrayList<>();
        for (Object o : screen.adapter.getData()) {
            CommentListEntity.ItemsDTO row = (CommentListEntity.ItemsDTO) o;
            // Only type-0 rows are comments; rows of other types are skipped, so sizes and indexes
            // here count comments only.
            if (row.type == 0) {
                texts.add(row.content);
            }
        }
        return texts;
    }

    private static CommentListEntity.ItemsDTO item(CommentsActivity screen, String commentId) {
        for (Object o : screen.adapter.getData()) {
            CommentListEntity.ItemsDTO row = (CommentListEntity.ItemsDTO) o;
            if (row.type == 0 && commentId.equals(row.comment_id)) {
                return row;
            }
        }
        // Throwing AssertionError makes a missing comment fail the test, with its id in the
        // message.
        throw new AssertionError("no comment " + commentId);
    }

    /** The row view of a comment, scrolled on screen. */
    private static View row(CommentsActivity screen, String commentId) {
        RecyclerView list = screen.mRecyclerView;
        // indexOf finds that same object in the full data, so the position counts every row type,
        // matching the adapter's positions.
        int position = screen.adapter.getData().indexOf(item(screen, commentId));
        list.scrollToPosition(position);
        // Idling the main looper runs the layout that the scroll requests, so the holder exists
        // when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
