/*
 * Builds a centred, full-width dialog from its layout and binds its views with ButterKnife once
 * the content is set.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;

/**
 * Shows the task-centre rules image with an ok button that closes the dialog.
 */
public class RuleDialog extends Dialog
{
	public RuleDialog(Context context,int themeId){ super(context,themeId); }

	@BindView(R.id.ok)
	View ok;

	@BindView(R.id.bg)
	ImageView bg;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_rule_layout);
		// Binding must come after setContentView, because the bound views are looked up in that
		// layout.
		ButterKnife.bind(this);

		Window window = this.getWindow();
		// With no window the content is still set, but the sizing below is skipped.
		if(window == null) return;
		window.setBackgroundDrawableResource(android.R.color.transparent);

		// Full width, with height from the content; the transparent background removes the default
		// frame behind the layout.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setGravity(Gravity.CENTER);
	}

	@OnClick
	public void onClick(View view)
	{
		switch (view.getId())
		{
			// Only the ok button is handled, and any other click does nothing.
			case R.id.ok: RuleDialog.this.dismiss(); break;
		}
	}
}
