/*
 * Reads whether the advertising ID is the fake one used for debug logging, passes that flag to
 * zzl.zzj, and then logs the value it passed. All of the work happens in the overridden zza. If
 * the Play services lookup fails, false is used instead.
 */
package ads.notice;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * 广告标识调试任务：更新广告调试日志开关。
 */
public final class AdIdDebugTask extends zzb {
    public final Context context;
    public AdIdDebugTask(Context context) {
        this.context = context;
    }
    @Override
    public final void zza() {
        boolean isAdIdFakeForDebugLogging;
        // Any of the four listed failures from the Play services lookup falls back to false, so a
        // value is still passed on and the exception does not escape zza.
        try {
            isAdIdFakeForDebugLogging = AdvertisingIdClient.getIsAdIdFakeForDebugLogging(this.context);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            int logLevel = zze.zza;
            zzo.zzh("Fail to get isAdIdFakeForDebugLogging", e);
            isAdIdFakeForDebugLogging = false;
        }
        // The flag is passed on before the message is built, so the log line reports the value
        // already applied.
        zzl.zzj(isAdIdFakeForDebugLogging);
        StringBuilder builder = new StringBuilder();
        builder.append("Update ad debug logging enablement as ");
        builder.append(isAdIdFakeForDebugLogging);
        String message = builder.toString();
        int logLevel = zze.zza;
        zzo.zzj(message);
    }
}
