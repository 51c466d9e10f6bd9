package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.db.helper.CoinHistoryHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The coin history page (opened from Me), with the real App: it lists the coin records of the last
 * three days from the greenDAO store, and shows the empty picture instead when there are none.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinHistoryActivityTest {

    @Test
    public void listsTheRecordedCoins() {
        CoinHistoryHelper.getsInstance().addNewCoinRecord(50, "checkin", "Check-in");

        CoinHistoryActivity activity = Robolectric.buildActivity(CoinHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("Check-in"));
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().endsWith("+50"));
    }

    @Test
    public void showsTheEmptyPictureWithoutRecords() {
        // The store is a process-wide singleton, kept across tests like across screens.
        CoinHistoryHelper.getsInstance().clearAllData();
        CoinHistoryActivity activity = Robolectric.buildActivity(CoinHistoryActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_iv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }
}
