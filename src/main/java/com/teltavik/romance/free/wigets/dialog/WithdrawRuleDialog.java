/*
 * Shows a withdrawal rules image in a centered, full-width popup that closes from its ok button.
 * onCreate inflates the layout, binds the views, swaps the image by region and then sizes the
 * window.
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

import app.util.AppUtils;

public class WithdrawRuleDialog extends Dialog
{
	/**
	 * The caller chooses the theme, where the rating, reply and report dialogs fix
	 * dialogBg_dark_065.
	 */
	public WithdrawRuleDialog(Context context,int themeId){ super(context,themeId); }

	@BindView(R.id.ok)
	View ok;

	@BindView(R.id.bg)
	ImageView bg;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_withdraw_rule_layout);
		// Binding must precede the setImageResource calls, which use bg.
		ButterKnife.bind(this);

		// The Philippines takes precedence and selects rule_ph. Otherwise rule_us is used only
		// when cash is enabled; failing both, the layout's own image stays.
		if(AppUtils.isPhRegion()) bg.setImageResource(R.drawable.rule_ph);
		else if(AppUtils.isCashEnabled()) bg.setImageResource(R.drawable.rule_us);

		Window window = this.getWindow();
		// Without a window the image is still set, but the default sizing stays.
		if(window == null) return;
		window.setBackgroundDrawableResource(android.R.color.transparent);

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
			// ok is the only id handled here.
			case R.id.ok: WithdrawRuleDialog.this.dismiss(); break;
		}
	}
}
