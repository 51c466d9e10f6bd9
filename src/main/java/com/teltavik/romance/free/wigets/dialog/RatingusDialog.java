/*
 * Shows a rate-the-app popup with a star bar and an animated tap hint. onCreate binds the views,
 * widens the window and attaches the rating listener. show records the show time and a first-show
 * flag in preferences and starts the hint animation, which dismiss cancels. In onClick, cancel
 * logs and closes. Submit opens the store listing for ratings of 4 or more, then marks the app as
 * rated, thanks the user, logs the rating and closes.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.teltavik.romance.free.base.BaseAppCompatActivity;

import java.util.HashMap;

import callbacks.RatingChangeListener;

import per.wsj.library.AndRatingBar;

import app.analytics.Analytics;
import app.core.PlayerHelper;
import app.util.AppUtils;
import app.util.ToastUtils;

public class RatingusDialog extends Dialog
{
	public final BaseAppCompatActivity activity;

	@BindView(R.id.ratingbar)
	AndRatingBar ratingbar;

	@BindView(R.id.tap_hander)
	ImageView tapHander;

	@BindView(R.id.bind)
	View bind;

	@BindView(R.id.cancel)
	View cancel;

	@BindView(R.id.bg)
	ImageView bg;

	public static final int DEFAULT_VALUE = 0;

	public RatingusDialog(BaseAppCompatActivity activity)
	{
		super(activity, R.style.dialogBg_dark_065);
		this.activity = activity;
	}

	public ObjectAnimator animator;

	public final void startTapHandAnimation()
	{
		if(animator != null && animator.isRunning())
			animator.cancel();

		// Six alpha keyframes give three fade-ins over 3000 ms, each of the five steps taking a
		// fifth of the progress, and the hint ends fully visible.
		animator = ObjectAnimator.ofFloat(tapHander,"alpha",0f,1f,0f,1f,0f,1f);
		animator.addListener(new TapAnimationListener(this));
		animator.setDuration(3000);
		animator.start();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_ratingus_layout);
		// Must follow setContentView, since the binding looks the views up in the inflated layout.
		ButterKnife.bind(this);

		Window window = this.getWindow();
		// Returning here also skips the rating listener attached at the end.
		if(window == null) return;

		window.setBackgroundDrawableResource(android.R.color.transparent);

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		window.setGravity(Gravity.CENTER);

		ratingbar.setOnRatingChangeListener(new RatingChangeListener(26)); }

	@Override
	public final void dismiss()
	{
		super.dismiss();
		if(animator != null && animator.isRunning())
			animator.cancel();
	}

	@Override
	public final void show()
	{
		// super.show runs onCreate on the first show, so tapHander is bound before the animation
		// below starts; exceptions from the preference writes or the animation are swallowed and
		// the dialog stays shown.
		super.show();
		try
		{
			PlayerHelper.getInstance();
			AppUtils.putLong2("SP_RATINGDLG_SHOW_TIME",System.currentTimeMillis());
			AppUtils.putBoolean2("SP_RATINGDLG_HAS_FIRST_SHOW",true);
			startTapHandAnimation();
		}
		catch(Exception e){}
	}

	@OnClick
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.cancel:
				Analytics.getInstance().logEvent("Popup_Rate_No");
				RatingusDialog.this.dismiss();
				break;

			case R.id.bind:
				// A null bar or a rating under 4, such as 3.5, skips the store and goes straight
				// to the rated flag below, which is set whatever the rating.
				if(ratingbar != null && ratingbar.getRating() >= 4)
				{
					Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					// NO_HISTORY keeps the store screen out of the back stack; NEW_DOCUMENT with
					// MULTIPLE_TASK opens it in its own task.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
					try { activity.startActivity(intent); }
					catch(ActivityNotFoundException e)
					{
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
					}
				}

				PlayerHelper.getInstance();
				AppUtils.putBoolean2("SP_HAS_RATINGED",true);
				ToastUtils.showToast(0, "Thanks for your feedback");
				if(ratingbar != null)
				{
					float rating = ratingbar.getRating();
					// Click is logged only for a nonzero rating, Submit for any rating; the value
					// is sent as text, so 4 becomes "4.0".
					if(rating > 0)
					{
						HashMap<String, String> clickParams = new HashMap<>();
						clickParams.put("Rate",""+rating);
						Analytics.getInstance().logEventWithParams("Popup_Rate_Click", clickParams);
					}

					HashMap<String, String> submitParams = new HashMap<>();
					submitParams.put("Rate",""+rating);
					Analytics.getInstance().logEventWithParams("Popup_Rate_Submit", submitParams);
				}

				RatingusDialog.this.dismiss();
				break;
		}
	}
}
