package com.teltavik.romance.free.wigets.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * ReplyDialog's counter when replying to someone: the "name : " prefix is not counted while the
 * text still starts with it.
 */
public final class PrefixTextWatcher implements TextWatcher {

    public final ReplyDialog dialog;
    public final String prefix;

    public PrefixTextWatcher(ReplyDialog dialog, String prefix) {
        this.dialog = dialog;
        this.prefix = prefix;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        int length = text.startsWith(prefix) ? text.length() - prefix.length() : text.length();
        if (dialog.mNumTv != null) {
            dialog.mNumTv.setText(String.valueOf(length));
        }
    }
}
