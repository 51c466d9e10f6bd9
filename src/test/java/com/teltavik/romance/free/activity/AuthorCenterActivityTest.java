/*
 * Opens AuthorCenterActivity the way the book page does, through gotoActivity from a
 * LanguageActivity, and reads the views filled from the server's answers. The first test checks
 * the author header and the order of the book list. The second signs in, taps the like area, then
 * reopens the page to see the raised count kept and a second tap not adding to it.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.romance.free.data.entitys.AuthorBookEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.Accounts;
import testing.Screen;
import testing.Tap;
import testing.StandInServer;

/**
 * An author's page, opened as the book page's author name opens it: the server's author (name,
 * likes, rank) and their books; a like counts once a day and is kept by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorCenterActivityTest {

    @Test
    public void showsTheAuthorAndTheirBooks() throws Exception {
        AuthorCenterActivity page = open("Jonah Reyes");
        // The wait covers both the book list and the name, since either may be filled first.
        Screen.waitUntil(() -> page.bookAdapter.getData().size() > 0 && page.mUsername.getText().length() > 0);

        assertEquals("Jonah Reyes", page.mUsername.getText().toString());
        assertEquals("No.1", page.mRankTv.getText().toString());
        assertEquals("STORIES·2", page.mNum.getText().toString());
        List<String> names = new ArrayList<>();
        for (Object book : page.bookAdapter.getData()) {
            names.add(((AuthorBookEntity.ItemsBean) book).name);
        }
        assertEquals(List.of("The Clockmaker's Apprentice", "Ashes of the Northern Crown"), names); // by heat
    }

    @Test
    public void aLikeCountsOnceADayAndIsKept() throws Exception {
        Accounts.signIn("fb-author-fan");
        AuthorCenterActivity page = open("Amara Okafor");
        // Until the server's count comes, the layout's placeholder text shows.
        Screen.waitUntil(() -> page.likeAuthorCount != null && page.mVotedNum.getText().toString().matches("\\d+"));
        int before = Integer.parseInt(page.mVotedNum.getText().toString());

        Tap.on(page.mZanLl);
        // The new count is waited for rather than read at once, because it shows only after the
        // tap's work completes.
        Screen.waitUntil(() -> page.mVotedNum.getText().toString().equals(String.valueOf(before + 1)));
        assertEquals(String.valueOf(before + 1), page.mVotedNum.getText().toString());

        AuthorCenterActivity again = open("Amara Okafor");
        Screen.waitUntil(() -> again.likeAuthorCount != null && again.mVotedNum.getText().toString().matches("\\d+"));
        assertEquals(String.valueOf(before + 1), again.mVotedNum.getText().toString());
        // On the reopened page, likeAuthorCount.home is false after today's like, and the tap that
        // follows must leave the count at before + 1.
        assertFalse(again.likeAuthorCount.home);
        Tap.on(again.mZanLl);
        assertEquals(String.valueOf(before + 1), again.mVotedNum.getText().toString());
    }

    /**
     * Touches the server first so its address is set before the page's requests. The page is then
     * built from the exact intent that gotoActivity started.
     */
    private static AuthorCenterActivity open(String author) {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        AuthorCenterActivity.gotoActivity(from, "detail", author, "detail");
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(AuthorCenterActivity.class, intent).setup().get();
    }
}
