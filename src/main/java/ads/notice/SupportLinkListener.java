/*
 * Handles a dialog button click by passing the stored context and a fixed support URI to zzs.zzV;
 * which button was clicked is ignored.
 */
package ads.notice;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

/**
 * 常见问题跳转监听器：点击后打开帮助页面。
 */
public final class SupportLinkListener implements DialogInterface.OnClickListener {
    public final Context context;
    public SupportLinkListener(Context context) {
        this.context = context;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // zzv.zzr() runs first, as in ErrorDialog.run, before the URI is passed on.
        zzv.zzr();
        Context context = this.context;
        zzs.zzV(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
