package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.romance.free.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The main screen, as the splash opens it, against the book-server stand-in: it opens on the
 * second tab, the Discover tab's pages are the server's card groups and the Audio tab shows the
 * server's audiobooks; a tab's title turns to its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTabTwoWithTheServersGroupsAndAudiobooks() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("showNovelTab", 2).putExtra("from", "NewUser");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        View screen = main.getWindow().getDecorView();
        Screen.waitUntil(() -> Screen.texts(screen).containsAll(List.of("Romance", "The Lighthouse Letters (Audio)")));
        List<String> texts = Screen.texts(screen);

        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts.toString(), texts.containsAll(List.of("Discover", "Romance", "Fantasy")));
        assertTrue(texts.toString(), texts.contains("The Lighthouse Letters (Audio)"));
        // The audio ranking (after the banner and the single line) shows its first book's tags from
        // the first bind on.
        RecyclerView audio = main.findViewById(R.id.list_recycler_view);
        audio.scrollToPosition(2);
        Screen.waitUntil(() -> audio.findViewById(R.id.tvTopName) != null);
        View rankingTags = ((View) audio.findViewById(R.id.tvTopName).getParent()).findViewById(R.id.tagLayout);
        Screen.waitUntil(() -> Screen.texts(rankingTags).contains("Mystery"));
        assertTrue(Screen.texts(rankingTags).contains("Mystery"));

        // Tapping the first tab's title turns the pager to the Library.
        MagicIndicator tabs = main.findViewById(R.id.magic_indicator);
        Tap.on(((View) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(0)));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
