/*
 * Handles two kinds of click on a join-us screen. Type 0 closes the activity. Any other type logs
 * the BannerEvent_WriterApply_Click analytics event and opens WebActivity with the title and link
 * extras of the intent that started the activity.
 */
package app.handlers;

import android.view.View;

import com.teltavik.romance.free.activity.JoinUsActivity;
import com.teltavik.romance.free.activity.WebActivity;

import app.analytics.Analytics;

public final class JoinUsClickListener implements View.OnClickListener {
    public final JoinUsActivity activity;
    public final int type;

    public JoinUsClickListener(JoinUsActivity joinUsActivity, int type) {
        this.type = type;
        this.activity = joinUsActivity;
    }

    /**
     * It implements View.OnClickListener directly, unlike its debounced sibling listeners, so
     * repeated taps each run.
     */
    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        JoinUsActivity joinUsActivity = this.activity;
        switch (this.type) {
            case 0:
                int noState = JoinUsActivity.NO_STATE;
                joinUsActivity.finish();
                return;
            default:
                int noStateValue = JoinUsActivity.NO_STATE;
                joinUsActivity.getClass();
                Analytics.getInstance().logEvent("BannerEvent_WriterApply_Click");
                WebActivity.gotoWebActivity(joinUsActivity, joinUsActivity.getIntent().getStringExtra("title"), joinUsActivity.getIntent().getStringExtra("link"));
                return;
        }
    }
}
