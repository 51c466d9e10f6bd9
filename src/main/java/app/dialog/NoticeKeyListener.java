/*
 * Dialog key listener that consumes the back key (code 4, KEYCODE_BACK) when the notice config has
 * canCancel false. Other keys, and back when canCancel is true, return false and get default
 * handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.teltavik.romance.free.data.bean.config.NoticeConfig;

public final class NoticeKeyListener implements DialogInterface.OnKeyListener {
    public final NoticeConfig binding;

    public NoticeKeyListener(NoticeConfig noticeConfig) {
        this.binding = noticeConfig;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode != 4 || this.binding.canCancel) {
            return false;
        }
        return true;
    }
}
