package com.teltavik.romance.free.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;
import m6.b_2;

/**
 * Wires MineFragment's view fields and click listeners from a layout root; unbind() reverses it.
 * One binding serves one target at a time.
 */
public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;
    /**
     * view1 to view6 keep the clickable views so unbind() can still detach their listeners after
     * the target's fields are nulled.
     */
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        View view;
        view = b_2.c(source, "field 'mineViewedLayout' and method 'onViewClick'", R.ViewIds.mine_viewed_layout);
        target.mineViewedLayout = (RelativeLayout) b_2.b(view, R.ViewIds.mine_viewed_layout, "field 'mineViewedLayout'", RelativeLayout.class);
        view1 = view;
        // Each listener gets its own second argument, 0x0000 through 0x0005, one per clickable
        // view; giving two views the same value would make them indistinguishable to the listener.
        view.setOnClickListener(new MineViewClickListener(target,0x0000));
        target.mineShareLayout = (RelativeLayout) b_2.b(b_2.c(source, "field 'mineShareLayout'", R.ViewIds.mine_share_layout), R.ViewIds.mine_share_layout, "field 'mineShareLayout'", RelativeLayout.class);
        target.mineInboxlayout = (RelativeLayout) b_2.b(b_2.c(source, "field 'mineInboxlayout'", R.ViewIds.mine_inbox_layout), R.ViewIds.mine_inbox_layout, "field 'mineInboxlayout'", RelativeLayout.class);
        view = b_2.c(source, "field 'mineFeedbackLayout' and method 'onViewClick'", R.ViewIds.mine_feedback_layout);
        target.mineFeedbackLayout = (RelativeLayout) b_2.b(view, R.ViewIds.mine_feedback_layout, "field 'mineFeedbackLayout'", RelativeLayout.class);
        view2 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0001));
        view = b_2.c(source, "field 'mineRateusLayout' and method 'onViewClick'", R.ViewIds.mine_rateus_layout);
        target.mineRateusLayout = (RelativeLayout) b_2.b(view, R.ViewIds.mine_rateus_layout, "field 'mineRateusLayout'", RelativeLayout.class);
        view3 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0002));
        view = b_2.c(source, "field 'mineUserserviceLayout' and method 'onViewClick'", R.ViewIds.mine_userservice_layout);
        target.mineUserserviceLayout = (RelativeLayout) b_2.b(view, R.ViewIds.mine_userservice_layout, "field 'mineUserserviceLayout'", RelativeLayout.class);
        view4 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0003));
        view = b_2.c(source, "field 'minePrivacypolicyLayout' and method 'onViewClick'", R.ViewIds.mine_privacypolicy_layout);
        target.minePrivacypolicyLayout = (RelativeLayout) b_2.b(view, R.ViewIds.mine_privacypolicy_layout, "field 'minePrivacypolicyLayout'", RelativeLayout.class);
        view5 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0004));
        target.debugUserinfoTv = (TextView) b_2.b(b_2.c(source, "field 'debugUserinfoTv'", R.ViewIds.debug_userinfo_tv), R.ViewIds.debug_userinfo_tv, "field 'debugUserinfoTv'", TextView.class);
        target.shareIcon = (ImageView) b_2.b(b_2.c(source, "field 'shareIcon'", R.ViewIds.share_icon), R.ViewIds.share_icon, "field 'shareIcon'", ImageView.class);
        target.shareTxt = (RobotRegularTextView) b_2.b(b_2.c(source, "field 'shareTxt'", R.ViewIds.share_txt), R.ViewIds.share_txt, "field 'shareTxt'", RobotRegularTextView.class);
        target.shareRedDot = (ImageView) b_2.b(b_2.c(source, "field 'shareRedDot'", R.ViewIds.share_red_dot), R.ViewIds.share_red_dot, "field 'shareRedDot'", ImageView.class);
        target.arrowShare = (ImageView) b_2.b(b_2.c(source, "field 'arrowShare'", R.ViewIds.arrow_share), R.ViewIds.arrow_share, "field 'arrowShare'", ImageView.class);
        target.inbox_red_dot = (ImageView) b_2.b(b_2.c(source, "field 'inbox_red_dot'", R.ViewIds.inbox_red_dot), R.ViewIds.inbox_red_dot, "field 'inbox_red_dot'", ImageView.class);
        // Unlike the other fields, debug_btn is stored as a plain View with no typed cast.
        target.debug_btn = b_2.c(source, "field 'debug_btn'", R.ViewIds.debug_btn);
        target.subs_state_no_subsed_iv = (ImageView) b_2.b(b_2.c(source, "field 'subs_state_no_subsed_iv'", R.ViewIds.subs_state_no_subsed_iv), R.ViewIds.subs_state_no_subsed_iv, "field 'subs_state_no_subsed_iv'", ImageView.class);
        target.subs_state_subsed_iv = (ImageView) b_2.b(b_2.c(source, "field 'subs_state_subsed_iv'", R.ViewIds.subs_state_subsed_iv), R.ViewIds.subs_state_subsed_iv, "field 'subs_state_subsed_iv'", ImageView.class);
        // The settings row is bound only for clicks; no target field receives it, so view6 is the
        // only reference this class keeps to it.
        view = b_2.c(source, "method 'onViewClick'", R.ViewIds.mine_setting_layout);
        view6 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0005));
    }

    @Override
    public final void unbind() {
        MineFragment target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated call fail the check above.
        this.target = null;
        target.mineViewedLayout = null;
        target.mineShareLayout = null;
        target.mineInboxlayout = null;
        target.mineFeedbackLayout = null;
        target.mineRateusLayout = null;
        target.mineUserserviceLayout = null;
        target.minePrivacypolicyLayout = null;
        target.debugUserinfoTv = null;
        target.shareIcon = null;
        target.shareTxt = null;
        target.shareRedDot = null;
        target.arrowShare = null;
        target.inbox_red_dot = null;
        target.debug_btn = null;
        target.subs_state_no_subsed_iv = null;
        target.subs_state_subsed_iv = null;
        // Listeners were built with target, so they are removed here so the views stop reaching
        // the fragment through them. Each viewN is then nulled, which means unbind() must run at
        // most once.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
    }
}
