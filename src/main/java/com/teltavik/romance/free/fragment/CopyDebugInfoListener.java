/*
 * Copies the text shown in the fragment's debug user info view to the system clipboard on a long
 * press, then confirms with a toast.
 */
package com.teltavik.romance.free.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;

public final class CopyDebugInfoListener implements View.OnLongClickListener {
    public final MineFragment fragment;

    public CopyDebugInfoListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        MineFragment mineFragment = this.fragment;
        // Any exception is caught and dropped, including getActivity() returning null after the
        // fragment detaches, so a long press cannot crash the screen.
        try {
            CharSequence text = mineFragment.debugUserinfoTv.getText();
            // Null or empty text is skipped, so the clipboard keeps its old content and no toast
            // appears.
            if (!TextUtils.isEmpty(text)) {
                ((ClipboardManager) mineFragment.getActivity().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", text));
                ToastUtils.showToast(0, "Copied");
            }
        } catch (Exception unused) {
        }
        // Returning false leaves the long click unconsumed, so the view's other long-click
        // handling still runs.
        return false;
    }
}
