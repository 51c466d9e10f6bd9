package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Abstract, so only subclasses are created, with their context.
 */
public abstract class GuideBookShelfDialog extends Dialog {

    protected GuideBookShelfDialog(Context context) {
        super(context);
    }

}
