/*
 * Opens the rankings with position 2 in the intent, as the rank card does, and waits until the
 * activity holds the server's data in rankEntity. The test reads the activity's lists and adapters
 * directly. At position 2 the author list, mRecyclerView2, is visible, with the server's authors
 * in order. Tapping the first tag shows the hot list in mRecyclerView and hides the author list. A
 * tag's view exists only after the tag list is laid out, which the tag helper does first.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.data.entitys.RankEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.Screen;
import testing.Tap;
import testing.StandInServer;

/**
 * The rankings, opened as the book mall's rank card opens them (on the tab the card showed): the
 * server's books by heat and the authors by likes; a tag switches the list shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {

    @Test
    public void opensOnTheCardsTabAndTheTagsSwitchTheLists() throws Exception {
        StandInServer.server.baseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankActivity.class);
        intent.putExtra("position", 2);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        // Waiting on rankEntity keeps the checks below from reading the adapters before the
        // server's answer is in.
        Screen.waitUntil(() -> rank.rankEntity != null);

        assertEquals(View.VISIBLE, rank.mRecyclerView2.getVisibility());
        List<String> authors = new ArrayList<>();
        // getData yields untyped rows, so each one is cast to the bean that the author adapter
        // holds.
        for (Object row : rank.authorAdapter.getData()) {
            authors.add(((RankEntity.AuthorListBean) row).author_info.name);
        }
        assertEquals(List.of("Jonah Reyes", "Clara Wynn", "Amara Okafor"), authors);

        // Position 0 of the tag list is the tag that switches to the hot list.
        Tap.on(tag(rank, 0));
        assertEquals(View.VISIBLE, rank.mRecyclerView.getVisibility());
        assertEquals(View.GONE, rank.mRecyclerView2.getVisibility());
        List<String> hot = new ArrayList<>();
        for (Object row : rank.hotAdapter.getData()) {
            hot.add(((RankEntity.HotListBean) row).name);
        }
        // Only the first two hot books are checked, by index, so the order by heat is what is
        // being tested.
        assertEquals("The Clockmaker's Apprentice", hot.get(0));
        assertEquals("Ashes of the Northern Crown", hot.get(1));
    }

    /**
     * Returns the item view at position in the tag list, after a 400 by 1000 layout that binds the
     * first rows. findViewHolderForAdapterPosition gives null for a position that is not laid out,
     * and this helper would then throw.
     */
    private static View tag(RankActivity rank, int position) {
        RecyclerView tags = rank.mTagRecyclerView;
        tags.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 400, 1000);
        return tags.findViewHolderForAdapterPosition(position).itemView;
    }
}
