/*
 * Each time an activity is created, stores a weak reference to it in the tips object's secondary
 * slot and logs that activity's class name.
 */
package ads;

import android.app.Activity;

import com.tornerel.ads.core.api.ad.lifecycle.SimpleLifecycleListener;
import com.tornerel.ads.core.api.utils.LogUtil;

import java.lang.ref.WeakReference;

public final class RewardTipsLifecycle extends SimpleLifecycleListener {

    public final MediaCodecWrapper tips;

    public RewardTipsLifecycle(MediaCodecWrapper tips) {
        this.tips = tips;
    }

    @Override
    public final void onCreate(Activity activity) {
        tips.secondary = new WeakReference<>(activity);
        LogUtil.d("RewardTipsHelper", "CurrentActivity is : " + ((Activity) ((WeakReference) tips.secondary).get()).getClass().getName());
    }
}
