package impcap;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornerel.ads.core.api.TorneRelAds;

/**
 * The TorneRel impression controller (type 0 of the merged app/impression/ImpController, which
 * stays out of the build): the per-line-item impression counts ("pref_imp_controller_count") and,
 * in second, the last impression times ("pref_imp_controller_time"), both keyed by line item id.
 * The mediation writes both when an ad is shown; ImpCap reads the times back.
 */
public final class ImpController {
    private static volatile ImpController instance;

    public SharedPreferences first;
    /** The time prefs, opened by their first user. */
    public Object second;

    public static ImpController getInstance() {
        if (instance == null) {
            synchronized (ImpController.class) {
                if (instance == null) {
                    instance = new ImpController();
                }
            }
        }
        return instance;
    }

    public SharedPreferences getCountPrefs() {
        if (first == null) {
            first = TorneRelAds.getDefault().getContext().getSharedPreferences("pref_imp_controller_count", Context.MODE_PRIVATE);
        }
        return first;
    }

    /** When the line item's ad was last shown, or 0. */
    public long getLastImpTime(String lineItemId) {
        if (second == null) {
            second = TorneRelAds.getDefault().getContext().getSharedPreferences("pref_imp_controller_time", Context.MODE_PRIVATE);
        }
        return ((SharedPreferences) second).getLong(lineItemId, 0L);
    }
}
