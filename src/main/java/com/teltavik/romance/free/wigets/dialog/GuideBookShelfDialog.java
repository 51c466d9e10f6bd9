package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;

/**
 * Abstract, so only subclasses are created. The constructor takes no context.
 */
public abstract class GuideBookShelfDialog extends Dialog {

    protected GuideBookShelfDialog() {
        super(null);
    }

}
