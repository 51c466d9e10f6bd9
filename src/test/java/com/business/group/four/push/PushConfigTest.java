package com.business.group.four.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;
import com.onesignal.OneSignal;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

import android.os.Looper;

import app.util.AppUtils;
import testing.StandInServer;

/**
 * A tapped push, as OneSignal opens it and its opened handler (set by PushConfig.init from the real App)
 * passes it on: the splash opens with the push, skips its ad, opens the main screen, and the main screen
 * routes "action:1003?book_id=…" to that book's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushConfigTest {

    @Test
    public void tappedBookPushOpensTheBookPage() throws Exception {
        StandInServer.server.baseUrl();
        AppUtils.putBoolean2("SP_Permission_dialog_show", true);
        Application app = ApplicationProvider.getApplicationContext();
        // utilcode keeps the Application and its activity list in statics: this test's App
        // replaces an earlier test's, as the one App of a process would be
        Utils.init(app);
        JSONObject custom = new JSONObject().put("i", "n1")
                .put("a", new JSONObject().put("target", "action:1003?book_id=1001&&book_name=The Lighthouse Letters"));
        JSONObject payload = new JSONObject().put("title", "Clara's new letter").put("alert", "Read now").put("custom", custom.toString());

        // OneSignal's own open of the tapped notification (what its NotificationOpenedActivity does), which
        // runs PushConfig's opened handler: one activity starts, the splash with the push.
        Method open = OneSignal.class.getDeclaredMethod("handleNotificationOpen", Activity.class, JSONArray.class, String.class);
        open.setAccessible(true);
        open.invoke(null, Robolectric.buildActivity(Activity.class).setup().get(), new JSONArray().put(payload), "n1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        Intent main = next(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent detail = next(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra(BookDetailActivity.EXTRACT_BOOKID));
    }

    private static Intent next(java.util.function.Supplier<Intent> started) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            intent = started.get();
        }
        assertNotNull(intent);
        return intent;
    }
}
