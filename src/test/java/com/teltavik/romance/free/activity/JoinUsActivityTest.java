/*
 * Checks the writer-application page as a mall banner opens it. A BookBannerAdapter2 is built
 * directly on a MainActivity and given one banner whose link JSON has jump type 1, a page URL on
 * the server and a title. Clicking the bound slide starts JoinUsActivity, which is then built from
 * that intent. Apply starts WebActivity with the banner's title and URL, and back finishes the
 * page.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity.BannerDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BannerViewHolder;
import app.adapter.BookBannerAdapter2;
import testing.StandInServer;
import testing.Tap;

/**
 * The writer-application page, opened by a mall banner whose link is of jump type 1: apply opens
 * the banner's page under its title; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinUsActivityTest {

    @Test
    public void aWriterBannerOpensJoinUsWhoseApplyOpensTheBannersPage() {
        // The page URL is built on the server's base URL, so the WebActivity check can compare it
        // exactly.
        String page = StandInServer.server.baseUrl() + "events/writers";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BannerDetailBean banner = new BannerDetailBean();
        banner.type = 2;
        // banner.type is 2 and the link holds its own type 1; the slide's click reads both to
        // start JoinUsActivity.
        banner.link = "{\"type\":1,\"url\":\"" + page + "\",\"title\":\"Become a Writer\"}";
        String image = StandInServer.server.baseUrl() + "images/writers.png";
        BookBannerAdapter2 adapter = new BookBannerAdapter2(List.of(image));
        // The items and context are set by hand because the adapter is used outside any screen.
        adapter.items = new ArrayList<>(List.of(banner));
        adapter.context = main;
        BannerViewHolder slide = (BannerViewHolder) adapter.onCreateHolder(new FrameLayout(main), 0);
        // Binding position 0 of 1 attaches the banner's click handling to the slide's avatar.
        adapter.onBindView(slide, image, 0, 1);

        slide.avatar.performClick(); // the slide isn't on a screen: the stand-in serves no such banner
        Intent intent;
        // MainActivity may have started other activities during setup, so intents are drained
        // until JoinUsActivity's. If none is found, getNextStartedActivity returns null and the
        // loop ends in a NullPointerException.
        do {
            intent = shadowOf(main).getNextStartedActivity();
        } while (!JoinUsActivity.class.getName().equals(intent.getComponent().getClassName()));
        JoinUsActivity join = Robolectric.buildActivity(JoinUsActivity.class, intent).setup().get();

        Tap.on(join.findViewById(R.id.apply));
        // Apply passes the banner's title and URL to WebActivity unchanged.
        Intent web = shadowOf(join).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("Become a Writer", web.getStringExtra("title"));
        assertEquals(page, web.getStringExtra("url"));

        // Back only finishes the page.
        Tap.on(join.findViewById(R.id.back));
        assertTrue(join.isFinishing());
    }
}
