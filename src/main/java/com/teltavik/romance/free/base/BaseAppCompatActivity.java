/*
 * Implements the CommentView request callbacks. onRestRequestStart shows a LoadingDialog, and
 * onRestRequestComplete dismisses it later on the calling thread's idle queue; both work through
 * the shared loadingDialog field. The class also hooks up system bar insets and reports whether
 * the activity is finishing.
 */
package com.teltavik.romance.free.base;

import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.teltavik.romance.free.audio.base.CoreBaseActivity;

import app.util.AppInfoUtils;

import app.dialog.LoadingDialog;

import app.debug.ui.InsetsMarginListener;

import ui.CommentView;

public class BaseAppCompatActivity extends CoreBaseActivity implements CommentView {

    public static final int defaultValue = 0;
    /**
     * Shared by the start and complete callbacks; null means no dialog is held, and the complete
     * callback resets it to null after dismissing.
     */
    public LoadingDialog loadingDialog;

    // Applies system bar insets to the view on Android 15 and above.
    public void adjustViewForSystemBars(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsMarginListener());
        }
    }


    @Override
    public boolean isUIFinish() {
        return isFinishing();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        byte[] bytes = AppInfoUtils.EMPTY_BYTES;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onRestRequestComplete() {
        // Dismissal waits until the queue has no pending messages, so work already queued runs
        // before the dialog closes; errors from dismiss are printed and ignored.
        Looper.myQueue().addIdleHandler(() -> {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Removed after this single idle pass.
            return false;
        });
    }

    @Override
    public void onRestRequestStart(String loadingText) {
        if (loadingText == null) {
            loadingText = "Loading...";
        }
        // Acts only when no dialog is showing, so a call while one is visible keeps that dialog
        // and its text. A dialog that is held but hidden is dismissed and dropped before a new one
        // is made.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            if (loadingDialog != null) {
                if (loadingDialog != null) {
                    try {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Even while the activity is finishing, the dialog is created and kept in
            // loadingDialog, but only a warning is logged instead of calling show() again;
            // failures in show() are printed rather than thrown.
            loadingDialog = LoadingDialog.show(this, loadingText);
            if ((isFinishing())) {
                Log.w("loadingDialog", "Cannot display alert when Finishing");
            } else {
                if (loadingDialog != null) {
                    try {
                        loadingDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
