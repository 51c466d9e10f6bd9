package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.Gson;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import testing.Screen;
import testing.StandInServer;

/**
 * A book-mall card's "more" list, opened as the card opens it (its label as title, the card as
 * bean): the server's books of the card, page 1, with no further page to load once all are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    @Test
    public void listsTheCardsBooksAndStopsPagingWhenAllAreShown() throws Exception {
        StandInServer.server.baseUrl();
        // The card as the book mall's server answer gives it.
        BookMallEntity card = new Gson().fromJson("{\"id\": \"c21\", \"label\": \"Love Stories\", \"type\": 53}", BookMallEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class);
        intent.putExtra("title", card.label);
        intent.putExtra("bean", card);
        BookListActivity list = Robolectric.buildActivity(BookListActivity.class, intent).setup().get();
        Screen.waitUntil(() -> list.adapter.getData().size() > 0);

        assertEquals("Love Stories", list.mTitleTv.getText().toString());
        List<String> names = new ArrayList<>();
        for (Object book : list.adapter.getData()) {
            names.add(((BookMallEntity.DetailBean) book).name);
        }
        assertEquals(List.of("The Lighthouse Letters", "Midnight at the Orchard Inn", "Stars Over Marigold Street"), names);
        assertFalse(list.mSmartRefreshLayout.autoLoadMore()); // 3 of 3 shown: no next page to ask for
    }
}
