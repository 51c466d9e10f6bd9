package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.teltavik.romance.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testing.StandInServer;

/**
 * The main screen, as the splash opens it, against the book-server stand-in: it opens on the
 * second tab, the Discover tab's pages are the server's card groups and the Audio tab shows the
 * server's audiobooks.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTabTwoWithTheServersGroupsAndAudiobooks() throws Exception {
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, MainActivity.class).putExtra("showNovelTab", 2).putExtra("from", "NewUser");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 60 && !(texts.contains("Romance") && texts.contains("The Lighthouse Letters (Audio)")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts.clear();
            collect(main.getWindow().getDecorView(), texts);
        }

        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts.toString(), texts.containsAll(List.of("Discover", "Romance", "Fantasy")));
        assertTrue(texts.toString(), texts.contains("The Lighthouse Letters (Audio)"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
