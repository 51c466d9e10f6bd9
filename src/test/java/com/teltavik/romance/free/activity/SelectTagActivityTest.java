package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.LoginManager2;
import app.util.AppUtils;
import testing.Screen;
import testing.StandInServer;

/**
 * The tag picker, opened from Settings before any tags were chosen, for a user the book-server
 * stand-in has just signed up: it lists the server's lead tags with the defaults picked; five picks complete it (the
 * tags are posted, result 2); fewer keep it open; skip answers 1 and back 3.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTagActivityTest {

    private static void click(View view) {
        Taps.click(view);
    }

    private static SelectTagActivity openFromSettings() throws Exception {
        StandInServer.server.baseUrl();
        // A new user of the server, whose tags are still the defaults.
        // LoginManager2 drops a sign-up that follows another within 1.5 s; the next one goes.
        for (int i = 0; i < 2 && UserPersist.getPrimaryUser() == null; i++) {
            LoginManager2.getInstance().tryToLogin(null, null);
            Screen.waitUntil(() -> UserPersist.getPrimaryUser() != null);
        }
        AppUtils.putBoolean2("SP_HAS_SELECT_TAG", false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.preferences_rl));
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SelectTagActivity.class.getName(), intent.getComponent().getClassName());
        SelectTagActivity page = Robolectric.buildActivity(SelectTagActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        Screen.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        return page;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the tag at position; each tap redraws the list, as the next frame would. */
    private static void tapTag(RecyclerView list, int position) {
        click(list.getChildAt(position));
        layOut(list);
    }

    @Test
    public void fivePickedTagsAreSavedAndComplete() throws Exception {
        SelectTagActivity page = openFromSettings();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(List.of("Romance", "Cozy", "Mystery", "Fantasy", "Adventure", "Small Town", "City Life",
                "Enemies to Lovers", "Second Chance", "Royalty"), Screen.texts(list));

        // Romance and Cozy come picked; three more make five.
        tapTag(list, 2);
        tapTag(list, 3);
        tapTag(list, 4);
        click(page.findViewById(R.id.complete));
        Screen.waitUntil(() -> StandInServer.server.requests().contains("POST /user/user_tags"));

        assertTrue(page.isFinishing());
        assertEquals(2, shadowOf(page).getResultCode());
        assertTrue(StandInServer.server.requests().contains("POST /user/user_tags"));
        assertTrue(AppUtils.getBoolean2("SP_HAS_SELECT_TAG", false));
    }

    @Test
    public void fewerThanFiveKeepItOpenSkipAnswersOneBackThree() throws Exception {
        SelectTagActivity page = openFromSettings();
        click(page.findViewById(R.id.complete));
        assertFalse(page.isFinishing());

        click(page.findViewById(R.id.skip));
        assertEquals(1, shadowOf(page).getResultCode());
        assertTrue(AppUtils.getBoolean2("SP_HAS_SHOW_SELECT_TAG", false));
        assertFalse(AppUtils.getBoolean2("SP_HAS_SELECT_TAG", false));

        SelectTagActivity again = openFromSettings();
        click(again.findViewById(R.id.back));
        assertEquals(3, shadowOf(again).getResultCode());
    }
}
