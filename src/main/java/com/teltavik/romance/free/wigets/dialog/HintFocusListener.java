package com.teltavik.romance.free.wigets.dialog;

import android.text.TextUtils;
import android.view.View;

/**
 * When ReplyDialog's empty input gets focus, it is filled with the "name : " reply prefix and the
 * cursor is put after it.
 */
public final class HintFocusListener implements View.OnFocusChangeListener {

    public final ReplyDialog dialog;
    public final String prefix;

    public HintFocusListener(ReplyDialog dialog, String prefix) {
        this.dialog = dialog;
        this.prefix = prefix;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && dialog.mComment != null && TextUtils.isEmpty(dialog.mComment.getText())) {
            dialog.mComment.setText(prefix);
            dialog.mComment.setSelection(prefix.length());
        }
    }
}
