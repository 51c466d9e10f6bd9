/*
 * Abstract Dialog subclass whose one constructor passes a null context to Dialog.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;

public abstract class VipDialog extends Dialog
{
	protected VipDialog()
	{
		super(null);
	}
}
