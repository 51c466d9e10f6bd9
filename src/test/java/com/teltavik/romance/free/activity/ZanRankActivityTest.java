package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import testing.Screen;
import testing.Tap;
import testing.StandInServer;

/**
 * The authors' vote ranking, opened as the home banner opens it: the server's authors by likes,
 * the first three on the podium and the rest below; "more" opens the whole list.
 */
@RunWith(RobolectricTestRunner.class)
public class ZanRankActivityTest {

    @Test
    public void ranksTheAuthorsByLikesAndMoreListsThemAll() throws Exception {
        StandInServer.server.baseUrl();
        LanguageActivity from = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ZanRankActivity.gotoActivity(from, "home_big_banner");
        // The intent gotoActivity started is reused, so the ranking screen gets the same extras,
        // including the "home_big_banner" source.
        ZanRankActivity rank = Robolectric.buildActivity(ZanRankActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // rankItems fills only once the response has been applied, so waiting on it keeps the
        // podium assertions from reading empty views.
        Screen.waitUntil(() -> !rank.rankItems.isEmpty());

        assertEquals("Jonah Reyes", rank.mUsername1.getText().toString());
        assertEquals("210", rank.mNum1Tv.getText().toString());
        assertEquals("Clara Wynn", rank.mUsername2.getText().toString());
        assertEquals("Amara Okafor", rank.mUsername3.getText().toString());
        // rankItems holds only the fourth and later authors: two of the server's five.
        assertEquals(List.of("Lena Hart", "Theo Marsh"), names(rank.rankItems));

        Tap.on(rank.findViewById(R.id.more_tv));
        Intent more = shadowOf(rank).getNextStartedActivity();
        MoreZanRankActivity all = Robolectric.buildActivity(MoreZanRankActivity.class, more).setup().get();
        // The full list loads on its own, so it is awaited separately from the ranking screen.
        Screen.waitUntil(() -> all.dataList.size() > 0);
        assertEquals(List.of("Jonah Reyes", "Clara Wynn", "Amara Okafor", "Lena Hart", "Theo Marsh"), names(all.dataList));
    }

    /**
     * Each row is cast to ZanRankEntity, so a row of another type throws ClassCastException; an
     * empty list gives an empty result.
     */
    private static List<String> names(List<?> rows) {
        List<String> names = new ArrayList<>();
        for (Object row : rows) {
            names.add(((ZanRankEntity) row).name);
        }
        return names;
    }
}
