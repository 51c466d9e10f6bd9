/*
 * Lifecycle hooks that point RewardTipsHelper.activityRef at each created or resumed activity, so
 * addRewardTips finds the ad screen.
 */
package rewardtips;

import android.app.Activity;

import com.tornerel.ads.core.api.ad.lifecycle.SimpleLifecycleListener;

import java.lang.ref.WeakReference;

/** Keeps RewardTipsHelper's current activity: the one last created or resumed. */
public final class RewardTipsActivityListener extends SimpleLifecycleListener {
    public final RewardTipsHelper helper;

    public RewardTipsActivityListener(RewardTipsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCreate(Activity activity) {
        // A weak reference, so the helper does not keep a finished activity alive.
        helper.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResume(Activity activity) {
        helper.activityRef = new WeakReference<>(activity);
    }
}
