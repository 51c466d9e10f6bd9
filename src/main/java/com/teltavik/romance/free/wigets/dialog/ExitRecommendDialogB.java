/*
 * Abstract Dialog base whose sole constructor is protected and takes no arguments.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;

public abstract class ExitRecommendDialogB extends Dialog {
    protected ExitRecommendDialogB() { super(null); }
}
