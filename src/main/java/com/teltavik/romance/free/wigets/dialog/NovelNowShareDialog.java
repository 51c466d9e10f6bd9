/*
 * Full-screen share sheet that does all its setup in the constructor: it inflates its layout,
 * binds bg and root, and sizes the window to match the parent. Each of the four share targets
 * marks the day's share flag in preferences, passes the activity to the matching share call on
 * shareHelper and then dismisses. With a null shareHelper the flag and the share are skipped, but
 * the dialog still dismisses. Clicks on any other id return without dismissing.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.media3.ui.i;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.fragment.PlayerControlClickListener;

import app.util.AppUtils;

public class NovelNowShareDialog extends Dialog {

    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.root)
    View root;

    public final BaseActivity activity;
    public final AppUtils shareHelper;
    public static final int DEFAULT_FLAG = 0;

    public NovelNowShareDialog(BaseActivity activity, AppUtils shareHelper) {
        super(activity, R.style.dialogBg_dark_075);
        this.activity = activity;
        View view = View.inflate(activity, R.layout.novelnow_share_dlg, null);
        // Binding runs on the inflated view before setContentView, so root and bg are non-null for
        // the listener calls below.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
        root.setOnClickListener(new i(this,15));
        bg.setOnClickListener(new PlayerControlClickListener(7));
        setCanceledOnTouchOutside(false);
        // shareHelper is assigned last, after the listeners above are registered; viewClick reads
        // it only when a click arrives.
        this.shareHelper = shareHelper;

    }

    @OnClick
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.fb) {
            if (shareHelper != null){
                AppUtils.putBoolean2("sp_share_bookorauther_in_day", true);
                shareHelper.shareViaFacebook(activity);
            }
        } else if (id == R.id.whatapp) { // WhatsApp
            if (shareHelper != null){
                AppUtils.putBoolean2("sp_share_bookorauther_in_day", true);
                shareHelper.shareViaWhatsapp(activity);
            }
        } else if (id == R.id.other) {
            if (shareHelper != null){
                AppUtils.putBoolean2("sp_share_bookorauther_in_day", true);
                shareHelper.shareViaSystem(activity);
            }
        } else if (id == R.id.link) {
            if (shareHelper != null){
                AppUtils.putBoolean2("sp_share_bookorauther_in_day", true);
                shareHelper.copyShareLink(activity);
            }
        } else {
            // Returning here skips the dismiss for ids other than the four share views.
            return;
        }
        dismiss();
    }
}
