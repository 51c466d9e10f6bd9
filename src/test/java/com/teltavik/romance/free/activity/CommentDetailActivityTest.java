/*
 * Drives the detail page of comment 5004 the way a reader reaches it. The helper fetches book
 * 1003's detail, opens InboxCommentsActivity for that comment through its gotoActivity, taps the
 * first plain comment row, and builds the activity that tap starts. One test signs in, votes, then
 * opens the page a second time to check the count the server kept. The other stays anonymous and
 * checks that the vote tap starts LoginActivity tagged "Like". Each test sets the account through
 * Accounts before opening, so the page is built under that user.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.CommentListEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Accounts;
import testing.Screen;
import testing.Tap;
import testing.StandInServer;

/**
 * One comment, opened from its thread (the inbox's comment page): its text, author and votes; a
 * signed-in reader's vote is sent once and kept by the server, an anonymous one goes to Login.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {

    @Test
    public void showsTheCommentAndKeepsAVote() throws Exception {
        // The sign-in must come before openComment5004, since the pages are built under whatever
        // user Accounts has set at that moment.
        Accounts.signIn("fb-detail-voter");
        CommentDetailActivity detail = openComment5004();
        assertEquals("The backwards clock! I did not see that ending coming.", detail.mContent.getText().toString());
        assertEquals("Daniel", detail.mName.getText().toString());
        // The count is read from the page rather than fixed in the test, so the check holds for
        // any seeded number: if 7 is shown, the tap must make it 8.
        int before = Integer.parseInt(detail.mZanNum.getText().toString());

        Tap.on(detail.findViewById(R.id.zan_rl));
        Screen.waitUntil(() -> detail.mZanNum.getText().toString().equals(String.valueOf(before + 1)));
        assertEquals(String.valueOf(before + 1), detail.mZanNum.getText().toString());

        // A second page loads its votes from the server again, so seeing before + 1 here shows the
        // vote was stored and not only redrawn.
        CommentDetailActivity again = openComment5004();
        assertEquals(String.valueOf(before + 1), again.mZanNum.getText().toString());
    }

    @Test
    public void anAnonymousVoteGoesToLogin() throws Exception {
        Accounts.anonymous("device-detail");
        CommentDetailActivity detail = openComment5004();
        Tap.on(detail.findViewById(R.id.zan_rl));
        // getNextStartedActivity takes the earliest intent the detail page has started since it
        // was built, which here is the one the vote tap started.
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Like", login.getStringExtra("from"));
    }

    /** The thread of comment 5004 as the inbox opens it, then a tap on the comment. */
    private static CommentDetailActivity openComment5004() throws Exception {
        // The book's detail is fetched as JSON and parsed into BookDetailEntity, because
        // gotoActivity takes the book as the book page holds it.
        BookDetailEntity book = new Gson().fromJson(Accounts.get("v1/detail/1003", null), BookDetailEntity.class);
        LanguageActivity inbox = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        InboxCommentsActivity.gotoActivity(inbox, "5004", book);
        // gotoActivity only records its intent on the inbox page's shadow, so the thread page is
        // built here from that intent.
        InboxCommentsActivity thread = Robolectric.buildActivity(InboxCommentsActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();
        Screen.waitUntil(() -> thread.commentAdapter.getData().size() > 0);

        // Measuring and laying out at an exact 1080x1920 makes the RecyclerView bind its rows;
        // without it findViewHolderForAdapterPosition would have no holder to return.
        RecyclerView list = thread.mRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int row = 0;
        // Type 0 marks a comment row. The loop has no bound, so a thread without one ends in an
        // IndexOutOfBoundsException rather than a clean failure.
        while (((CommentListEntity.ItemsDTO) thread.commentAdapter.getData().get(row)).type != 0) {
            row++;
        }
        Tap.on(list.findViewHolderForAdapterPosition(row).itemView);
        // This is the intent the row tap started, and it is what the detail page reads the comment
        // from.
        Intent intent = shadowOf(thread).getNextStartedActivity();
        return Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
    }
}
