/*
 * Checks the inbox of replies to a signed-in reader's comments. The setup posts comments under the
 * reader's session token and a reply to each comment, then opens InboxActivity through its
 * gotoActivity. The first test shows that the first load holds the 30 newest replies and that
 * pulling up appends the one left over. The second test taps a reply's book area, builds the
 * InboxCommentsActivity it starts, and checks that the thread shows the comment followed by its
 * reply.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.PrimaryUser;
import com.teltavik.romance.free.data.entitys.CommentListEntity;
import com.teltavik.romance.free.data.entitys.NotifyReplysEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.Accounts;
import testing.Pull;
import testing.Screen;
import testing.Tap;

/**
 * The inbox, opened from Me: the server's replies to the reader's comments, 30 a page, the next
 * page on load-more; a reply opens its comment's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxActivityTest {

    @Test
    public void listsRepliesThirtyAPageAndLoadsTheNext() throws Exception {
        PrimaryUser reader = Accounts.signIn("fb-inbox-pages");
        // There are 31 comments with one reply each, one more than the page size of 30, so page 2
        // holds a single reply.
        for (int i = 1; i <= 31; i++) {
            String id = Accounts.comment("1005", "Inbox page note " + i, reader.session_token);
            // Each reply goes to the comment id that Accounts.comment returned for that comment.
            Accounts.post("user/comment_reply", Accounts.json("comment_id", id, "content", "Answer " + i), null);
        }
        InboxActivity inbox = open();
        Screen.waitUntil(() -> inbox.replyAdapter.getData().size() == 30);
        assertEquals(30, inbox.replyAdapter.getData().size());
        // The newest reply comes first, so "Answer 31" is at index 0.
        assertEquals("Answer 31", item(inbox, 0).content);

        // Pulling up on refresh_replys triggers load-more, which appends page 2.
        Pull.up(inbox.refresh_replys);
        Screen.waitUntil(() -> inbox.replyAdapter.getData().size() > 30);
        assertEquals(31, inbox.replyAdapter.getData().size());
        // The oldest reply, "Answer 1", is alone on page 2 and lands at index 30.
        assertEquals("Answer 1", item(inbox, 30).content);
    }

    @Test
    public void aReplyOpensItsCommentThread() throws Exception {
        PrimaryUser reader = Accounts.signIn("fb-inbox-thread");
        String id = Accounts.comment("1003", "Who wound the clock backwards?", reader.session_token);
        Accounts.post("user/comment_reply", Accounts.json("comment_id", id, "content", "The apprentice did!"), null);
        InboxActivity inbox = open();
        Screen.waitUntil(() -> inbox.replyAdapter.getData().size() > 0);
        assertEquals("The Clockmaker's Apprentice", item(inbox, 0).book_name);

        // Measuring and laying out at an exact size makes the RecyclerView bind row 0, so its
        // holder can be found.
        RecyclerView list = inbox.recyclerView_replys;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The tap goes to book_zone_bg inside the first row, and it is that view that starts the
        // thread page.
        Tap.on(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.book_zone_bg));
        Intent thread = shadowOf(inbox).getNextStartedActivity();
        assertEquals(InboxCommentsActivity.class.getName(), thread.getComponent().getClassName());

        InboxCommentsActivity comments = Robolectric.buildActivity(InboxCommentsActivity.class, thread).setup().get();
        Screen.waitUntil(() -> rows(comments).contains("The apprentice did!"));
        // The thread lists the comment before its reply.
        assertEquals(List.of("Who wound the clock backwards?", "The apprentice did!"), rows(comments));
    }

    /**
     * gotoActivity records its intent on the Me page's shadow, and that intent is used to build
     * the inbox.
     */
    private static InboxActivity open() {
        LanguageActivity me = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        InboxActivity.gotoActivity(me, "Mine");
        return Robolectric.buildActivity(InboxActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
    }

    private static NotifyReplysEntity.Itemsdata item(InboxActivity inbox, int position) {
        return (NotifyReplysEntity.Itemsdata) inbox.replyAdapter.getData().get(position);
    }

    /** The comment and reply rows of the thread, in list order. */
    private static List<String> rows(InboxCommentsActivity thread) {
        List<String> texts = new ArrayList<>();
        for (Object o : thread.commentAdapter.getData()) {
            CommentListEntity.ItemsDTO row = (CommentListEntity.ItemsDTO) o;
            // Type 0 rows are comments and type 1 rows are replies, so each contributes its own
            // text field; all other types are left out.
            if (row.type == 0 || row.type == 1) {
                texts.add(row.type == 0 ? row.content : row.reply_content);
            }
        }
        return texts;
    }
}
