/*
 * Abstract dialog base whose only constructor passes a null context to Dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;

public abstract class HelpDialog extends Dialog {

    protected HelpDialog() {
        super(null);
    }


}
