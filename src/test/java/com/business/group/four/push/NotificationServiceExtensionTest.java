/*
 * Feeds built OneSignal pushes through NotificationServiceExtension and checks which titles reach
 * the Robolectric notification shade. receive() builds a payload whose custom "a.target" holds the
 * route string and gets a received event from OneSignal's non-public classes by reflection. It
 * then calls the extension and waits for a posted notification. Tests first store, via AppUtils,
 * the values that the rule for their action reads, sometimes changing them between two pushes so
 * that only one shows.
 */
package com.business.group.four.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationController;
import com.onesignal.OSNotificationReceivedEvent;
import com.teltavik.romance.free.data.db.dbbean.BookHistoryBean;
import com.teltavik.romance.free.data.db.helper.BookHirstoryHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import app.util.AppUtils;
import app.util.TimeFormatter;
import testing.Screen;
import testing.StandInServer;

/**
 * A received OneSignal push, handed to the app's NotificationServiceExtension as OneSignal hands
 * it, with the real App (which sets PushConfig up): each action family is shown or dropped by its
 * rule, and what is shown is posted to the notification shade.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceExtensionTest {

    /**
     * Offsets for placing stored times before or after now; DAY works out to 86,400,000 ms.
     */
    private static final long HOUR = 3600_000L;
    private static final long DAY = 24 * HOUR;

    @Test
    public void bookDetailPushIsShownAsSent() throws Exception {
        receive("Clara's new letter", "action:1003?book_id=1001&&book_name=The Lighthouse Letters");
        assertEquals(List.of("Clara's new letter"), shownTitles());
    }

    @Test
    public void aPushWithoutARouteIsShownAsSent() throws Exception {
        receive("News from the library", "");
        assertEquals(List.of("News from the library"), shownTitles());
    }

    @Test
    public void newBookPushForNonVipUsersReachesANonVipUser() throws Exception {
        receive("A new book", "action:1001?book_id=1002&&all=0");
        assertEquals(List.of("A new book"), shownTitles());
    }

    @Test
    public void vipSaleIsShownOnlyInsideTheOfferWindow() throws Exception {
        AppUtils.putBoolean2("HAS_BUY_3DAYS_FREE", true);
        AppUtils.putLong2("EXPIRE_TIME_OF_3DAYS_FREE", System.currentTimeMillis() + HOUR);
        AppUtils.putLong2("END_TIME_OF_PUSH_FOR_3DAYS_FREE", System.currentTimeMillis() + DAY);
        // The first push arrives while the offer's expiry is still an hour ahead and must be
        // dropped. The expiry is then moved an hour into the past, still before the push end time
        // a day ahead, and the second push is shown.
        receive("VIP sale", "action:2000");
        AppUtils.putLong2("EXPIRE_TIME_OF_3DAYS_FREE", System.currentTimeMillis() - HOUR);
        receive("VIP sale, last day", "action:2000");
        assertEquals(List.of("VIP sale, last day"), shownTitles());
    }

    @Test
    public void continueReadingIsPostedWithin48HoursOfReading() throws Exception {
        // A reading record stamped one hour ago, well inside 48 hours. The pushed title is then
        // replaced by the extension's own text, and the book name appears in the body.
        BookHirstoryHelper.getsInstance().saveBook(new BookHistoryBean("1001", "The Lighthouse Letters", "Clara Wynn",
                "b1001.png", "100101", 0, 0, AppUtils.formatDate(System.currentTimeMillis() - HOUR, "yyyy-MM-dd'T'HH:mm:ss"), 3, 0));
        receive("ignored", "action:2001");
        // the cover is fetched from the server before the notification is built
        Screen.waitUntil(() -> !posted().isEmpty());
        assertEquals(List.of("There're more exciting chapters waiting for you!"), shownTitles());
        assertTrue(posted().get(0).extras.getString(Notification.EXTRA_TEXT).contains("The Lighthouse Letters"));
    }

    @Test
    public void signInRemindersTakeTurns() throws Exception {
        // With the turn counter at 4, the reminder for that turn is shown and the counter is
        // stored back as 5.
        AppUtils.putInt2("SP_PUSH_SIGN_IN_COUNT", 4);
        receive("ignored", "action:3000");
        assertEquals(List.of("Your free coins have arrived."), shownTitles());
        assertEquals(5, AppUtils.getInt2("SP_PUSH_SIGN_IN_COUNT", 0));
    }

    @Test
    public void newUserPushNeedsADayAwayWithinFourDaysOfInstall() throws Exception {
        // Install two days ago is within four days. The first push, with the last launch an hour
        // ago, must be dropped; the second, after the last launch is moved two days back, is
        // shown.
        AppUtils.putString2("sp_first_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, System.currentTimeMillis() - 2 * DAY));
        AppUtils.putString2("sp_last_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, System.currentTimeMillis() - HOUR));
        receive("ignored", "action:4002?book_id=1001");
        AppUtils.putString2("sp_last_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, System.currentTimeMillis() - 2 * DAY));
        receive("ignored", "action:4002?book_id=1001");
        assertEquals(List.of("Someone just sent you a new message."), shownTitles());
    }

    @Test
    public void lostUserPushFollowsTheWeekday() throws Exception {
        AppUtils.putString2("sp_last_launched_time", TimeFormatter.format(TimeFormatter.FORMAT, System.currentTimeMillis() - 5 * DAY));
        receive("ignored", "action:5000");
        // The last launch was five days ago, and the expected title depends on today's weekday.
        // Sunday, Monday or Thursday, and Wednesday each have a text; on any other day nothing is
        // expected, so the list is empty.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String expected = day == Calendar.SUNDAY ? "Dad! Please stop..."
                : day == Calendar.MONDAY || day == Calendar.THURSDAY ? "I refused your rejection."
                : day == Calendar.WEDNESDAY ? "Someone sent you a mysterious book list." : null;
        assertEquals(expected == null ? List.of() : List.of(expected), shownTitles());
    }

    /** OneSignal's part: the FCM payload becomes a notification and its received event. */
    private static void receive(String title, String route) throws Exception {
        // the book-server stand-in serves the covers; touched before anything reads its address
        StandInServer.server.baseUrl();
        Context app = ApplicationProvider.getApplicationContext();
        // custom is stored under "custom" as a JSON string, not a nested object. Its "i" is a
        // fresh random id on each call, and "a.target" carries the route.
        JSONObject custom = new JSONObject().put("i", UUID.randomUUID().toString()).put("a", new JSONObject().put("target", route));
        JSONObject payload = new JSONObject().put("title", title).put("alert", "Tap to read").put("custom", custom.toString());
        // The OSNotification and OSNotificationController constructors are not public, so they are
        // opened by reflection. The controller's last argument is the current time in seconds.
        Constructor<OSNotification> notification = OSNotification.class.getDeclaredConstructor(JSONObject.class);
        notification.setAccessible(true);
        Constructor<OSNotificationController> controller = OSNotificationController.class.getDeclaredConstructor(
                Context.class, OSNotification.class, JSONObject.class, boolean.class, boolean.class, Long.class);
        controller.setAccessible(true);
        OSNotificationReceivedEvent event = controller.newInstance(app, notification.newInstance(payload), payload, false, true,
                System.currentTimeMillis() / 1000).getNotificationReceivedEvent();

        new NotificationServiceExtension().remoteNotificationReceived(app, event);
        Screen.waitUntil(() -> !posted().isEmpty());
    }

    /**
     * Reads the shadow of the app's NotificationManager, so it returns what any code in the test
     * posted through that manager.
     */
    private static List<Notification> posted() {
        NotificationManager manager = ApplicationProvider.getApplicationContext().getSystemService(NotificationManager.class);
        ShadowNotificationManager shadow = shadowOf(manager);
        return shadow.getAllNotifications();
    }

    /**
     * Maps each posted notification to its EXTRA_TITLE; String.valueOf turns a missing title into
     * the text "null" instead of throwing.
     */
    private static List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (Notification n : posted()) {
            titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        return titles;
    }
}
