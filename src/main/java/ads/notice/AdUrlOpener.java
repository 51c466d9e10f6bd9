/*
 * Handles an error callback from the zzdm superclass by giving zzay.a the error's zzb text, the
 * context stored at construction and two true flags.
 */
package ads.notice;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzdm;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

/**
 * 广告错误回调：收到错误信息时交给 zzay 展示提示。
 */
public final class AdUrlOpener extends zzdm {
    public final Context context;
    public AdUrlOpener(zzay adUtil, Context context) {
        this.context = context;
    }
    @Override
    public final void zze(zze adError) {
        // A null error returns early, so zzay.a is never reached without a message.
        if (adError == null) return;
        String str = adError.zzb;
        zzay.a(this.context, str, true, true);
    }
}
