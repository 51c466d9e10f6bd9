/*
 * Holds a lazily made single instance whose activityRef the companion RewardTipsActivityListener
 * keeps current. addRewardTips reads that reference and checks the tip text. It then builds a
 * TextView on that activity's UI thread and adds it to the window's decor view.
 */
package rewardtips;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tornerel.ads.core.api.utils.LogUtil;
import com.tornerel.ads.core.api.utils.ScreenUtil;

import java.lang.ref.WeakReference;

import tipsconfig.RewardTipsConfig;

/**
 * Shows a rewarded ad's tip (the text of the ad unit's reward tips config) on top of the ad
 * network's ad screen: the activity its listener saw last, one fifth of the screen down.
 */
public final class RewardTipsHelper {
    private static volatile RewardTipsHelper sInstance;

    public final Object activityListener = new RewardTipsActivityListener(this);
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static RewardTipsHelper getInstance() {
        if (sInstance == null) {
            synchronized (RewardTipsHelper.class) {
                // The second check inside the lock means two threads that both pass the first
                // check still make one instance.
                if (sInstance == null) {
                    sInstance = new RewardTipsHelper();
                }
            }
        }
        return sInstance;
    }

    public void addRewardTips(RewardTipsConfig config) {
        final Activity activity = activityRef.get();
        // Nothing is shown when the activity has been collected, the config is null or its text is
        // empty; styleId and whiteList are not read here.
        if (activity == null || config == null || TextUtils.isEmpty(config.desc)) {
            LogUtil.d("RewardTipsHelper", "No activity or tip text");
            return;
        }
        final String text = config.desc;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                TextView tip = new TextView(activity);
                tip.setText(text);
                tip.setTextColor(Color.WHITE);
                tip.setBackgroundColor(0x99000000);
                int padding = ScreenUtil.dp2px(activity, 8);
                tip.setPadding(padding, padding, padding, padding);
                // -2 is WRAP_CONTENT for width and height, with the tip centred horizontally.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL);
                // The top margin is one fifth of the screen height, e.g. 400 px on a 2000 px
                // screen.
                params.setMargins(0, ScreenUtil.getScreenHeight(activity) / 5, 0, 0);
                decor.addView(tip, params);
            }
        });
    }
}
