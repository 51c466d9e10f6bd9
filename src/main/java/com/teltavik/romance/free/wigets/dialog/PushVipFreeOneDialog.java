package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;

/**
 * Abstract dialog base whose only constructor passes a null context to Dialog.
 */
public abstract class PushVipFreeOneDialog extends Dialog {

    protected PushVipFreeOneDialog() {
        super(null);
    }

}
