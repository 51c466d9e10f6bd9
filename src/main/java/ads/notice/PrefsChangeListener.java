/*
 * Reacts to a shared-preferences change by scanning the owner's zzbz entries. Each entry that maps
 * prefKey to a set containing the changed key causes zzE(false) to be called on the object
 * returned by zzv.zzp().zzi().
 */
package ads.notice;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzbz;
import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.internal.zzv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 偏好变化监听器：偏好变更事件回调。
 */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final zzcb owner;
    public final String prefKey;
    public PrefsChangeListener(zzcb owner, String prefKey) {
        this.owner = owner;
        this.prefKey = prefKey;
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        zzcb lock = owner;
        // Iteration holds the owner's monitor, so any code that changes list b must lock the same
        // object to avoid a ConcurrentModificationException.
        synchronized (lock) {
            Iterator it = ((ArrayList<zzbz>) lock.b).iterator();
            while (it.hasNext()) {
                zzbz entry = (zzbz) it.next();
                String str2 = prefKey;
                Map map = entry.zza;
                if (map.containsKey(str2)) {
                    // The call runs once for each matching entry, so two entries listing the same
                    // key call zzE(false) twice.
                    if (((Set) map.get(str2)).contains(str)) {
                        zzv.zzp().zzi().zzE(false);
                    }
                }
            }
        }
    }
}
