/*
 * Hosts a RewardsFragment in a container, logs a show event each time the screen is created, and
 * closes when back is tapped.
 */
package com.teltavik.romance.free.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.fragment.RewardsFragment;

import java.util.HashMap;

import app.analytics.Analytics;

public class TaskActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // 点击任务中心
        Analytics.getInstance().logEvent("DailyTask_Show");
        HashMap para = new HashMap();
        para.put("From","Task");
        // fragment
        if (savedInstanceState == null) {
            RewardsFragment fragment = new RewardsFragment();
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fracTransact = fm.beginTransaction();
            fracTransact.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            fracTransact.add(R.id.fragment_container_layout,fragment,null);
            fracTransact.show(fragment);
            // Allows the commit even after state has been saved, at the cost of that commit not
            // being restored.
            fracTransact.commitAllowingStateLoss();
        }


        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // No-op.
    public static void gotoActivity(Context context, String event) {}

}
