/*
 * Binds views from a fragment's inflated layout into fields of MineFragment using Butterknife's
 * Utils, and gives six clickable views their own MineViewClickListener, each with a distinct code
 * from 0 to 5. The constructor does all lookups and wiring against the source view. It also stores
 * each clickable view in view1 to view6, so that unbind can later remove those listeners and clear
 * every field it set. unbind is meant to run once per binding; a second call throws.
 */
package com.teltavik.romance.free.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.view.RobotRegularTextView;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;
    /**
     * view1 to view6 keep, in order, the viewed, feedback, rate-us, user-service, privacy-policy
     * and settings views. These are the only views given a listener, so unbind needs them to
     * detach those listeners.
     */
    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;
    public View view6;

    /**
     * Each lookup goes through findRequiredView, which throws if the id is missing under source.
     * Its description string becomes part of that error message. castView then checks the found
     * view against the declared class, so a layout that does not match fails here rather than
     * later.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;
        View view;
        // The local variable view is reused for every clickable view. Each one is stored in the
        // target field and in its viewN field before its listener is attached.
        view = Utils.findRequiredView(source, R.id.mine_viewed_layout, "field 'mineViewedLayout' and method 'onViewClick'");
        target.mineViewedLayout = (RelativeLayout) Utils.castView(view, R.id.mine_viewed_layout, "field 'mineViewedLayout'", RelativeLayout.class);
        view1 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0000));
        // The share and inbox layouts are bound only as fields; no listener is attached to them
        // here.
        target.mineShareLayout = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.mine_share_layout, "field 'mineShareLayout'"), R.id.mine_share_layout, "field 'mineShareLayout'", RelativeLayout.class);
        target.mineInboxlayout = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.mine_inbox_layout, "field 'mineInboxlayout'"), R.id.mine_inbox_layout, "field 'mineInboxlayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mine_feedback_layout, "field 'mineFeedbackLayout' and method 'onViewClick'");
        target.mineFeedbackLayout = (RelativeLayout) Utils.castView(view, R.id.mine_feedback_layout, "field 'mineFeedbackLayout'", RelativeLayout.class);
        view2 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0001));
        view = Utils.findRequiredView(source, R.id.mine_rateus_layout, "field 'mineRateusLayout' and method 'onViewClick'");
        target.mineRateusLayout = (RelativeLayout) Utils.castView(view, R.id.mine_rateus_layout, "field 'mineRateusLayout'", RelativeLayout.class);
        view3 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0002));
        view = Utils.findRequiredView(source, R.id.mine_userservice_layout, "field 'mineUserserviceLayout' and method 'onViewClick'");
        target.mineUserserviceLayout = (RelativeLayout) Utils.castView(view, R.id.mine_userservice_layout, "field 'mineUserserviceLayout'", RelativeLayout.class);
        view4 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0003));
        view = Utils.findRequiredView(source, R.id.mine_privacypolicy_layout, "field 'minePrivacypolicyLayout' and method 'onViewClick'");
        target.minePrivacypolicyLayout = (RelativeLayout) Utils.castView(view, R.id.mine_privacypolicy_layout, "field 'minePrivacypolicyLayout'", RelativeLayout.class);
        view5 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0004));
        target.debugUserinfoTv = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.debug_userinfo_tv, "field 'debugUserinfoTv'"), R.id.debug_userinfo_tv, "field 'debugUserinfoTv'", TextView.class);
        target.shareIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.share_icon, "field 'shareIcon'"), R.id.share_icon, "field 'shareIcon'", ImageView.class);
        target.shareTxt = (RobotRegularTextView) Utils.castView(Utils.findRequiredView(source, R.id.share_txt, "field 'shareTxt'"), R.id.share_txt, "field 'shareTxt'", RobotRegularTextView.class);
        target.shareRedDot = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.share_red_dot, "field 'shareRedDot'"), R.id.share_red_dot, "field 'shareRedDot'", ImageView.class);
        target.arrowShare = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.arrow_share, "field 'arrowShare'"), R.id.arrow_share, "field 'arrowShare'", ImageView.class);
        target.inbox_red_dot = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.inbox_red_dot, "field 'inbox_red_dot'"), R.id.inbox_red_dot, "field 'inbox_red_dot'", ImageView.class);
        // debug_btn is stored as a plain View with no castView call, so any view type under that
        // id is accepted.
        target.debug_btn = Utils.findRequiredView(source, R.id.debug_btn, "field 'debug_btn'");
        target.subs_state_no_subsed_iv = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.subs_state_no_subsed_iv, "field 'subs_state_no_subsed_iv'"), R.id.subs_state_no_subsed_iv, "field 'subs_state_no_subsed_iv'", ImageView.class);
        target.subs_state_subsed_iv = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.subs_state_subsed_iv, "field 'subs_state_subsed_iv'"), R.id.subs_state_subsed_iv, "field 'subs_state_subsed_iv'", ImageView.class);
        // The settings layout has no field on the target. view6 is the only reference to it, which
        // unbind needs to remove its listener.
        view = Utils.findRequiredView(source, R.id.mine_setting_layout, "method 'onViewClick'");
        view6 = view;
        view.setOnClickListener(new MineViewClickListener(target,0x0005));
    }

    @Override
    public final void unbind() {
        // The target is copied to a local before this.target is cleared. The null check therefore
        // makes a second unbind throw instead of repeating the clean-up.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing the fragment's fields drops its references to the bound views.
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
        // Each stored view's click listener is set back to null before the reference is dropped.
        // After this, the views no longer hold the listeners created in the constructor.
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
