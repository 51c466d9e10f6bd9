package com.teltavik.romance.free.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.Screen;
import testing.StandInServer;

/**
 * Discover's card pages, as Main opens them, against the book-server stand-in: each card group's
 * page shows that group's cards (their labels and books), which the app asks for with its
 * (hidden, empty) country.
 */
@RunWith(RobolectricTestRunner.class)
public class BookMallFragmentTest {

    @Test
    public void discoversPagesShowTheirGroupsCards() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("showNovelTab", 2).putExtra("from", "NewUser");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);

        // Every group's page is kept: the first card of each shows its label and its books.
        View screen = main.getWindow().getDecorView();
        Screen.waitUntil(() -> Screen.texts(screen).containsAll(List.of("Love Stories", "Worlds Beyond")));
        List<String> texts = Screen.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Love Stories", "Worlds Beyond", "Ashes of the Northern Crown")));
    }
}
