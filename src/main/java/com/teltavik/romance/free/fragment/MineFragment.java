/*
 * Runs a screen of clickable rows. It binds the rows, wires their click handling, and each time it
 * becomes visible shows either the subscribed or the unsubscribed image according to
 * SubscriptionState. Rows open other activities, a rating dialog, or a feedback flow. That flow
 * first tries a messaging deep link and otherwise falls back to an email chooser prefilled with
 * device details. The fragment registers with EventBus in initViews and unregisters in
 * onDestroyView, and in between, FlagValue events toggle the inbox red dot.
 */
package com.teltavik.romance.free.fragment;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.Analytics;
import app.analytics.EventMap;
import app.analytics.EventNames;
import app.debug.ui.BaseLoadingFragment;
import app.model.FlagValue;
import app.util.AppConstants;
import app.util.AppInfoUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.HistoryActivity;
import com.teltavik.romance.free.activity.InboxActivity;
import com.teltavik.romance.free.activity.SettingActivity;
import com.teltavik.romance.free.activity.ShareActivity;
import com.teltavik.romance.free.activity.WebActivity;
import com.teltavik.romance.free.base.BaseAppCompatActivity;
import com.teltavik.romance.free.view.RobotRegularTextView;
import com.teltavik.romance.free.wigets.dialog.RatingusDialog;

import java.util.HashMap;
import java.util.TimeZone;

import kotlin.Pair;

import login.SubscriptionState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseLoadingFragment implements View.OnClickListener {

    public long lastClickTime;
    public int clickCount;

    /**
     * Butter Knife fills each field from the view with the given id, so the id and the declared
     * field class must match mine_fragment_layout.
     */
    @BindView(R.id.share_txt)
    RobotRegularTextView shareTxt;
    @BindView(R.id.share_icon)
    ImageView shareIcon;
    @BindView(R.id.share_red_dot)
    ImageView shareRedDot;
    @BindView(R.id.inbox_red_dot)
    ImageView inbox_red_dot;
    @BindView(R.id.arrow_share)
    ImageView arrowShare;
    @BindView(R.id.mine_share_layout)
    RelativeLayout mineShareLayout;
    @BindView(R.id.mine_inbox_layout)
    RelativeLayout mineInboxlayout;
    @BindView(R.id.mine_viewed_layout)
    RelativeLayout mineViewedLayout;
    @BindView(R.id.mine_rateus_layout)
    RelativeLayout mineRateusLayout;
    @BindView(R.id.mine_feedback_layout)
    RelativeLayout mineFeedbackLayout;
    @BindView(R.id.mine_userservice_layout)
    RelativeLayout mineUserserviceLayout;
    @BindView(R.id.mine_privacypolicy_layout)
    RelativeLayout minePrivacypolicyLayout;
    @BindView(R.id.debug_btn)
    View debug_btn;
    @BindView(R.id.debug_userinfo_tv)
    TextView debugUserinfoTv;
    @BindView(R.id.subs_state_no_subsed_iv)
    ImageView subs_state_no_subsed_iv;
    @BindView(R.id.subs_state_subsed_iv)
    ImageView subs_state_subsed_iv;

    /**
     * This package name is used both to test whether that mail app is installed and to pin the
     * send intent to it.
     */
    public final String gmailPackage = "com.google.android.gm";


    public MineFragment() {}


    @Override
    public final int getLayoutId() {
        return R.layout.mine_fragment_layout;
    }

    @Override
    public final void initViews() {
        // This registration must stay paired with the unregister in onDestroyView, since EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        showContent();

        // debug_btn gets a MineClickListener with argument 0, and onVisible gives the subscription
        // images 1 and 2, so the int tells those listener instances apart.
        debug_btn.setOnClickListener(new MineClickListener(this, 0));
        // The share and inbox rows are routed to this fragment's onClick.
        mineShareLayout.setOnClickListener(this);
        mineInboxlayout.setOnClickListener(this);
        debugUserinfoTv.setOnLongClickListener(new CopyDebugInfoListener(this));

        // The share row's text, icon and red dot are reset here, so the dot starts hidden on every
        // initViews call.
        shareTxt.setText("Share Us");
        shareIcon.setImageResource(R.mipmap.share_icon);
        shareRedDot.setVisibility(View.GONE);
    }

    @Override
    public final void onVisible() {
        Analytics.getInstance().logEvent("Mine_Show");
        HashMap params = new HashMap();
        EventMap eventMap = EventNames.eventMap;
        params.put("From", "Mine");
        Analytics.getInstance();
        // The listeners are replaced on each onVisible call, so repeating this is harmless.
        subs_state_no_subsed_iv.setOnClickListener(new MineClickListener(this, 1));
        subs_state_subsed_iv.setOnClickListener(new MineClickListener(this, 2));

        // getVipPair yields a flag and a plan name. The flag decides which of the two images is
        // visible, and the name picks the subscribed badge.
        Pair state = SubscriptionState.INSTANCE.getVipPair();
        if ((Boolean) state.getFirst()) {

            subs_state_no_subsed_iv.setVisibility(View.GONE);
            subs_state_subsed_iv.setVisibility(View.VISIBLE);

            // Only Weekly, Monthly and Yearly change the badge. For any other name the image keeps
            // whatever drawable it already had.
            switch ((String) state.getSecond()) {
                case "Weekly":
                    subs_state_subsed_iv.setImageResource(R.drawable.mine_weekly_subsed);
                    break;
                case "Monthly":
                    subs_state_subsed_iv.setImageResource(R.drawable.mine_monthly_subsed);
                    break;
                case "Yearly":
                    subs_state_subsed_iv.setImageResource(R.drawable.mine_yearly_subsed);
                    break;
            }
        } else {
            subs_state_no_subsed_iv.setVisibility(View.VISIBLE);
            subs_state_subsed_iv.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding hands the result to callbackManager so that callbacks registered on it can
        // react to activities started from this fragment.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the share and inbox rows reach this method. Any other id falls through and does
        // nothing.
        int viewId = v.getId();

        if (viewId == R.id.mine_share_layout) {
            ShareActivity.gotoShareAcitity(getActivity());

        } else if (viewId == R.id.mine_inbox_layout) {
            InboxActivity.gotoActivity(getActivity(), "Mine");
        }
    }

    /**
     * Created once when the fragment is constructed and shared by every onActivityResult call.
     */
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops onNotifyDotEvent from touching inbox_red_dot after the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus calls this on whichever thread posted the FlagValue.
     */
    @Subscribe
    public void onNotifyDotEvent(FlagValue flag) {


        // A null event is ignored. Otherwise true shows the inbox dot and false hides it.
        if (flag != null) {
            if (flag.value) {
                inbox_red_dot.setVisibility(View.VISIBLE);
            } else {
                inbox_red_dot.setVisibility(View.GONE);
            }
        }


    }

    @OnClick
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_viewed_layout) {
            HistoryActivity.gotoActivity(getActivity(), "Mine");

        } else if (id == R.id.mine_rateus_layout) {
            new RatingusDialog((BaseAppCompatActivity) getActivity()).show();
            Analytics.getInstance().logEventWithParam("Popup_Rate_Show", "Mine");

        } else if (id == R.id.mine_feedback_layout) {
            // The deep link is tried only when the country check passes and the package
            // com.facebook.orca is installed.
            if (AppUtils.isTargetCountry() && AppInfoUtils.isPackageInstalled(getActivity(), "com.facebook.orca")) {//If Messenger installed
                Uri uri = ContentUris.withAppendedId(Uri.parse("fb-messenger://user/"), Long.valueOf("123456789012345"));
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                try {
                    // On success the method returns. Any exception here, such as
                    // ActivityNotFoundException when nothing handles the URI, falls through to the
                    // email path.
                    startActivity(viewIntent);
                    return;
                } catch (Exception ignored) {
                }
            }

            // The email intent carries a fixed recipient, the rfc822 type so that mail apps match
            // it, and the app name as subject.
            Intent selectorIntent = new Intent(Intent.ACTION_SEND);

        selectorIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
        selectorIntent.setType("message/rfc822");
        selectorIntent.putExtra("android.intent.extra.SUBJECT", getActivity().getResources().getString(R.string.app_name));

            Context activity = getActivity();
            String systemInfo;
            try {
                byte[] bytes = AppInfoUtils.EMPTY_BYTES;
                PackageManager packageManager = activity.getPackageManager();
                String versionName = null;
                // A failed version lookup leaves versionName null, so the body then reads "App
                // null" instead of the whole block failing.
                try {
                    versionName = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (Exception ignored) {
                }
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                int defaultValue = AppConstants.DEFAULT;
                // For example, a 1080x2400 display shows up as "Screen 1080x2400", followed by the
                // saved language and the short time-zone name joined by an underscore.
                systemInfo = "System info(App " + versionName
                        + ", Model " + Build.MODEL
                        + ", OS " + Build.VERSION.RELEASE + ", Screen "
                        + displayMetrics.widthPixels + "x" + displayMetrics.heightPixels
                        + ", " + AppUtils.getSavedLanguage()
                        + "_"
                        + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT) + ")";
            } catch (Exception e) {
                // Any other failure while collecting details makes the body the literal text null.
                systemInfo = "null";
            }

            selectorIntent.putExtra(Intent.EXTRA_TEXT, systemInfo);

        // When the mail package is installed, the intent is pinned to it, so the chooser offers
        // only that app. Otherwise every app handling rfc822 is listed.
        if (AppInfoUtils.isPackageInstalled(getActivity(), gmailPackage)) {
            selectorIntent.setPackage(gmailPackage);
        }

        // Any failure to launch the chooser is swallowed, so the tap then simply shows nothing.
        try {
            getActivity().startActivity(Intent.createChooser(selectorIntent, "Select email application."));
        } catch (Exception ignored) {

        }

        } else if (id == R.id.mine_userservice_layout) {
            // The terms and privacy rows open WebActivity with a title and a fixed page address.
            WebActivity.gotoWebActivity(getActivity(), "Terms of Service","https://docs.example/terms");
        } else if (id == R.id.mine_privacypolicy_layout) {
            WebActivity.gotoWebActivity(getActivity(),"Privacy Policy","https://docs.example/privacy");

        } else if (id == R.id.mine_setting_layout) {
            // The settings branch builds its intent from getContext, while the other branches pass
            // getActivity.
            startActivity(new Intent(getContext(), SettingActivity.class));
        }
    }

}
