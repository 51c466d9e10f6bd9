package com.teltavik.romance.free.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import testing.Pull;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * Discover's card pages, as Main opens them, against the book-server stand-in: each card group's
 * page shows that group's cards (their labels and books), which the app asks for with its
 * (hidden, empty) country. A refresh after New Arrivals' switch shows the card again.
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

    @Test
    @Config(qualifiers = "h2000dp") // the whole Discover page on screen
    public void aRefreshAfterTheNewArrivalsSwitchShowsTheCardAgain() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        View screen = main.getWindow().getDecorView();
        Screen.waitUntil(() -> screen.findViewById(R.id.switch_iv) != null && screen.findViewById(R.id.switch_iv).isShown());
        View card = screen.findViewById(R.id.switch_iv);
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        assertEquals("New Arrivals", ((TextView) card.findViewById(R.id.top_title)).getText().toString());
        Tap.on(card.findViewById(R.id.switch_iv));
        Pull.down((SmartRefreshLayout) ((View) card.getParent()).getParent());
        Screen.waitUntil(() -> false);
        assertTrue(Screen.texts(screen).contains("New Arrivals"));
    }
}
