package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.PrimaryUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.util.AppUtils;
import testing.Accounts;
import testing.Screen;
import testing.StandInServer;

/**
 * The preferences page, opened from Settings once tags were chosen: it lists the tags the server
 * holds for the signed-in user; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {

    @Test
    public void settingsShowsTheUsersChosenTags() throws Exception {
        StandInServer.server.baseUrl();
        PrimaryUser user = Accounts.signIn("prefs-reader");
        JsonArray tags = new JsonArray();
        tags.add("Cozy");
        tags.add("Mystery");
        tags.add("Royalty");
        JsonObject body = new JsonObject();
        body.add("tags", tags);
        // The tags are posted with the session token from the first sign-in. The page must later
        // list exactly these three, in this order.
        Accounts.post("user/user_tags", body, user.session_token);
        // The app's user as the server gives it now, with the chosen tags.
        Accounts.signIn("prefs-reader");
        // Set before Settings is built, so that its preferences row starts this page and not the
        // tag picker.
        AppUtils.putBoolean2("SP_HAS_SELECT_TAG", true);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Taps.click(settings.findViewById(R.id.preferences_rl));
        // The click does not start the page under Robolectric; it only records the intent. That
        // intent is read back here and used to build the page.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), intent.getComponent().getClassName());
        PreferencesActivity page = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // A RecyclerView binds no rows until it is measured and laid out, so it gets an exact 1080
        // by 1920 size. Without this, Screen.texts would find no tags.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(List.of("Cozy", "Mystery", "Royalty"), Screen.texts(list));

        Taps.click(page.findViewById(R.id.back));
        // True once finish() is called; the lifecycle is not driven further.
        assertTrue(page.isFinishing());
    }
}
