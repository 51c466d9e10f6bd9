/*
 * Shows the primary user's tags in a three-column grid and closes when back is tapped. It logs
 * PreferPage_Show each time the activity is created.
 */
package com.teltavik.romance.free.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.user.UserPersist;

import java.util.ArrayList;

import app.ui.chapter.BookChapterAdapter;
import app.analytics.Analytics;

public class PreferencesActivity extends BaseActivity {

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
        ButterKnife.bind(this);

        // Three items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the user's tags list directly, not a copy made here.
        ArrayList<String> mList = UserPersist.getPrimaryUser().tags;
        BookChapterAdapter adapter = new BookChapterAdapter(R.layout.item_preferences, 2, mList);
        mRecyclerView.setAdapter(adapter);

        Analytics.getInstance().logEvent("PreferPage_Show");
    }
    /**
     * Only back is bound, so the switch has one case and any other id does nothing.
     */
    @OnClick(R.id.back) public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
