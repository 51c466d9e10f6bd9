package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.teltavik.romance.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.AppUtils;
import testing.Screen;
import testing.StandInServer;

/**
 * The onboarding language page, with the real App and the book-server stand-in: picking Spanish
 * speaks Spanish and saves it; Next signs in under it through the server and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    private static void click(View view) {
        Taps.click(view);
    }

    @Test
    public void pickingSpanishSavesItAndNextSignsInAndCloses() throws Exception {
        StandInServer.server.baseUrl();
        // The stored settings live as long as the process: start as a new install, in English.
        AppUtils.putString2("LANGUAGE", "en");
        SelectLanguageActivity page = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        TextView title = page.findViewById(R.id.title);
        assertEquals("Please choose your preferred Language", title.getText().toString());

        click(page.findViewById(R.id.language3));
        assertEquals("Por favor, elija el idioma preferido", title.getText().toString());
        assertEquals("es", AppUtils.getString2("LANGUAGE", ""));

        int before = StandInServer.server.requests().size();
        click(page.findViewById(R.id.next));
        Screen.waitUntil(page::isFinishing);

        assertTrue(page.isFinishing());
        assertTrue(StandInServer.server.requests().subList(before, StandInServer.server.requests().size()).stream()
                .anyMatch(r -> r.startsWith("POST /login/")));
    }
}
