/*
 * Binds ZanRankActivity's ranking screen. The screen has a list plus three top slots, each with an
 * avatar, name, count and share icon. Three clickable views are routed to ZanRankClickHandler with
 * codes 0 to 2. Every field lookup throws if the id is missing or has the wrong type, so the
 * layout and the activity must agree. unbind clears all thirteen activity fields and detaches the
 * three listeners, and it may run only once.
 */
package com.teltavik.romance.free.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

import app.handlers.ZanRankClickHandler;

public class ZanRankActivity_ViewBinding implements Unbinder {
    public ZanRankActivity target;

    public View helpView;
    public View backView;
    public View moreView;

    public ZanRankActivity_ViewBinding(ZanRankActivity target,View source) {
        this.target = target;

        View view;
        // The list must be a RecyclerView in the layout, or binding fails here.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        // Slots are bound in the order 2, 1, 3; each lookup is independent, so the order has no
        // effect on the result.
        view = Utils.findRequiredView(source, R.id.userimg2, "field 'mUserImg2'");
        target.mUserImg2 = Utils.castView(view, R.id.userimg2, "field 'mUserImg2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.username2, "field 'mUsername2'");
        target.mUsername2 = Utils.castView(view, R.id.username2, "field 'mUsername2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num2, "field 'mNum2Tv'");
        target.mNum2Tv = Utils.castView(view, R.id.num2, "field 'mNum2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.userimg1, "field 'mUserImg1'");
        target.mUserImg1 = Utils.castView(view, R.id.userimg1, "field 'mUserImg1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.username1, "field 'mUsername1'");
        target.mUsername1 = Utils.castView(view, R.id.username1, "field 'mUsername1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num1, "field 'mNum1Tv'");
        target.mNum1Tv = Utils.castView(view, R.id.num1, "field 'mNum1Tv'", TextView.class);
        // The third slot follows the same pattern: an ImageView avatar and TextView name and
        // count.
        view = Utils.findRequiredView(source, R.id.userimg3, "field 'mUserImg3'");
        target.mUserImg3 = Utils.castView(view, R.id.userimg3, "field 'mUserImg3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.username3, "field 'mUsername3'");
        target.mUsername3 = Utils.castView(view, R.id.username3, "field 'mUsername3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.num3, "field 'mNum3Tv'");
        target.mNum3Tv = Utils.castView(view, R.id.num3, "field 'mNum3Tv'", TextView.class);
        // The share icons are bound as fields only, and no listener is attached to them here.
        view = Utils.findRequiredView(source, R.id.share1, "field 'mShare1'");
        target.mShare1 = Utils.castView(view, R.id.share1, "field 'mShare1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share2, "field 'mShare2'");
        target.mShare2 = Utils.castView(view, R.id.share2, "field 'mShare2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.share3, "field 'mShare3'");
        target.mShare3 = Utils.castView(view, R.id.share3, "field 'mShare3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.help, "method 'onViewClicked'");
        helpView = view;
        // Codes map as follows: 0 help, 1 back, 2 more. Every handler receives the same target.
        view.setOnClickListener(new ZanRankClickHandler(target, 0));
        
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ZanRankClickHandler(target, 1));
        
        view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
        moreView = view;
        view.setOnClickListener(new ZanRankClickHandler(target, 2));
        
    }

    @Override
    public final void unbind() {
        ZanRankActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the slot and list fields so the activity no longer holds views after unbind.
        target.mRecyclerView = null;
        target.mUserImg2 = null;
        target.mUsername2 = null;
        target.mNum2Tv = null;
        target.mUserImg1 = null;
        target.mUsername1 = null;
        target.mNum1Tv = null;
        target.mUserImg3 = null;
        target.mUsername3 = null;
        target.mNum3Tv = null;
        target.mShare1 = null;
        target.mShare2 = null;
        target.mShare3 = null;

        // The listeners are removed before the stored views are dropped, so no view keeps a
        // handler built around the activity.
        helpView.setOnClickListener(null);
        helpView = null;
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;

    }

}
