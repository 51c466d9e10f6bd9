/*
 * Abstract Dialog base whose protected constructor only hands the given context to Dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;

public abstract class ChannelBookDialog extends Dialog {
    protected ChannelBookDialog(Context context) { super(context); }
}
