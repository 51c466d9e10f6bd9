/*
 * Builds and shows an alert dialog for one message when run; because it shows UI, it must run on a
 * thread that can display dialogs. isError chooses the title Error or Info. neutralOnly chooses
 * either a single Dismiss button, or a Learn More button handled by SupportLinkListener alongside
 * Dismiss.
 */
package ads.notice;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

/**
 * 错误/信息提示对话框：错误提示与信息提示对话框。
 */
public final class ErrorDialog implements Runnable {
    public final boolean isError;
    public final Context context;
    public final String str;
    public final boolean neutralOnly;
    public ErrorDialog(Context context, String str, boolean isError, boolean neutralOnly) {
        this.context = context;
        this.str = str;
        this.isError = isError;
        this.neutralOnly = neutralOnly;
    }
    @Override
    public final void run() {
        // zzv.zzr() is called only for its effect, and its return value is discarded before the
        // builder is obtained from zzs.zzL.
        zzv.zzr();
        Context context = this.context;
        AlertDialog.Builder builder = zzs.zzL(context);
        builder.setMessage(this.str);
        if (this.isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        if (this.neutralOnly) {
            builder.setNeutralButton("Dismiss", null);
        } else {
            // The listener receives the same context that the dialog was built with.
            builder.setPositiveButton("Learn More", new SupportLinkListener(context));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
