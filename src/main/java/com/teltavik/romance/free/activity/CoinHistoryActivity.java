/*
 * Shows the coin history list for the current user. onCreate sets the layout, binds the views with
 * ButterKnife, records the current time under TimeFormatter.lastShowKey, and fills a vertical
 * RecyclerView from CoinHistoryHelper. When that query returns no entries, an empty-state image is
 * shown instead of the list. It also logs a CoinHistory_Show analytics event and closes on back.
 */
package com.teltavik.romance.free.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.db.dbbean.CoinHistoryBean;
import com.teltavik.romance.free.data.db.helper.CoinHistoryHelper;

import app.analytics.Analytics;
import app.util.TimeFormatter;
import adapters.HistoryAdapter;

import java.util.List;

public class CoinHistoryActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.back) ImageView mBack;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.empty_iv) ImageView mEmptyIv;

    @Override
    public boolean setTransparentStatusEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getLayout(R.layout.activity_coin_history));
        // Must follow setContentView, because binding looks up the @BindView ids in the layout
        // just set. Before this call the three view fields are null.
        ButterKnife.bind(this);
        onShowDataView();

        HistoryAdapter adapter = new HistoryAdapter(1);
        // Saves the moment this screen was shown as epoch milliseconds under the shared key,
        // before the list is loaded.
        TimeFormatter.recordTime(TimeFormatter.lastShowKey, System.currentTimeMillis());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Asks the helper for history with the argument 3. The adapter is already attached, so
        // items set below replace whatever list it started with.
        List<CoinHistoryBean> coinHistoryBeanList = CoinHistoryHelper.getsInstance().getHistoryForRencentDays(3);
        // A list of size 0 takes the else branch: the empty image becomes visible and the
        // RecyclerView is removed from layout with GONE rather than merely hidden.
        if (coinHistoryBeanList.size() > 0) {
            onShowDataView();
            adapter.items = coinHistoryBeanList;
        } else {
            mEmptyIv.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }

        // The lambda calls finish on this activity, so back closes the screen without any result.
        mBack.setOnClickListener(v -> finish());

        Analytics.getInstance().logEvent("CoinHistory_Show");
    }

}
