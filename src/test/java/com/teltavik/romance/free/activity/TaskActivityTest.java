package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.db.dbbean.CoinHistoryBean;
import com.teltavik.romance.free.data.db.helper.CoinHistoryHelper;
import com.teltavik.romance.free.data.user.UserPersist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.LoginManager2;
import app.util.AppUtils;
import testing.Accounts;
import testing.Screen;
import testing.StandInServer;
import testing.Tap;

/**
 * The task centre (TaskActivity hosting RewardsFragment), for a user the server has signed up:
 * it shows the coin balance, the seven-day check-in strip, the daily tasks and the server's
 * recommended books; checking in earns the day's coins once, on the coin service's books (the
 * balance shown is the service's, a second check-in the same day is refused); a task whose work is
 * done today offers "Claim".
 */
@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {

    private static TaskActivity open() throws Exception {
        StandInServer.server.baseUrl();
        // LoginManager2 drops a sign-up that follows another within 1.5 s; the next one goes.
        for (int i = 0; i < 2 && UserPersist.loadRichOXUser() == null; i++) {
            LoginManager2.getInstance().tryToLogin(null, null);
            Screen.waitUntil(() -> UserPersist.loadRichOXUser() != null);
        }
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        RecyclerView books = task.findViewById(R.id.book_recyclerview);
        Screen.waitUntil(() -> books.getAdapter().getItemCount() > 0);
        return task;
    }

    @Test
    public void checkingInEarnsTheDaysCoinsOnce() throws Exception {
        CoinHistoryHelper.getsInstance().clearAllData();
        TaskActivity task = open();
        TextView coins = task.findViewById(R.id.coin_tv);
        TextView checkIn = task.findViewById(R.id.check_in_tv);
        List<String> texts = Screen.texts(task.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("+50", "+100", "+220", "Check-in", "Watch Video(0/10)")));
        assertEquals("0", coins.getText().toString());

        // Coins the reader earned elsewhere are on the coin service's books, not yet on this page.
        Accounts.get("mission/api/v1/submit?mission_id=watch_video&bonus=30&user_id=" + UserPersist.getUserId(), null);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tappable(checkIn);
        checkIn.performClick();
        checkIn.performClick();
        // Both taps go out before an answer: the service takes one check-in a day and refuses the other.
        Screen.waitUntil(() -> "Checked".equals(checkIn.getText().toString()) && "Exceeded daily limit".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Checked", checkIn.getText().toString());
        assertEquals("Exceeded daily limit", ShadowToast.getTextOfLatestToast());
        assertEquals("80", coins.getText().toString());
        List<CoinHistoryBean> records = CoinHistoryHelper.getsInstance().getHistoryForRencentDays(3);
        // The coin store is a process-wide singleton: the record goes again once read.
        CoinHistoryHelper.getsInstance().clearAllData();
        assertEquals(1, records.size());
        assertEquals(50, records.get(0).amount);
        assertEquals(1, AppUtils.getInt2("sp_continuity_check_in_day", 0));
    }

    @Test
    public void aTaskDoneTodayOffersClaim() throws Exception {
        AppUtils.putLong2("read_today_total_read_time", 16 * 60);
        AppUtils.putBoolean2("sp_add_bookshelf_in_day", true);
        AppUtils.putString2("today_time", AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd"));
        TaskActivity task = open();

        assertEquals("Claim", ((TextView) task.findViewById(R.id.read_complete)).getText().toString());
        assertEquals("Complete", ((TextView) task.findViewById(R.id.read_complete2)).getText().toString());
        assertEquals("Claim", ((TextView) task.findViewById(R.id.add_complete)).getText().toString());
        assertEquals("Complete", ((TextView) task.findViewById(R.id.download_complete)).getText().toString());
    }
}
