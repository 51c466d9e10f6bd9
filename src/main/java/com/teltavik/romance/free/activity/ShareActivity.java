/*
 * Opens a share dialog as soon as the activity is created. The dialog's message comes from an
 * optional ShareBean in the launch intent, with fixed text used when no bean is given. Both static
 * launchers add FLAG_ACTIVITY_NEW_TASK, so they can be called from a context that is not an
 * activity. A ShareDismissListener built with this activity is attached to the dialog before it is
 * shown.
 */
package com.teltavik.romance.free.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.share.ShareBean;
import com.teltavik.romance.free.wigets.dialog.NovelNowShareDialog;

import app.handlers.ShareDismissListener;
import app.text.StringHelper;
import app.util.AppUtils;
import app.util.InviteAction;

public class ShareActivity extends BaseActivity {

    /**
     * Intent key for the ShareBean, which is read back with getParcelableExtra, so it travels as a
     * Parcelable.
     */
    public static String Extra_Data = "extra_data";

    public static void gotoShareAcitity(Context context){
        Intent intent = new Intent(context,ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoShareAcitity(Context context, ShareBean data){
        // A null bean uses the plain launcher, so onCreate takes the default-text branch.
        if(data==null){
            gotoShareAcitity(context);
        }else{
            Intent intent = new Intent(context,ShareActivity.class);
            intent.putExtra(Extra_Data,data);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        rootView = findViewById(R.id.root);

        ShareBean data = getIntent().getParcelableExtra(Extra_Data);
        Dialog dialog;
        if(data!=null) {
            InviteAction action = new InviteAction();
            action.shareText = "Great free novel app. Let's download NovelNow to explore novel world! ";
            action.shareLabel = "Check this out, Let's download NovelNow to earn money! ";
            TextUtils.isEmpty(data.url);
            // A non-empty title or content replaces the defaults, and both strings end up the
            // same. Example: title "A" with content "B" gives "A\nB". Content "B" alone gives the
            // default label followed by "B".
            if(!TextUtils.isEmpty(data.title)){
                action.shareText = action.shareLabel = StringHelper.concat(new StringBuilder(), data.title, "\n");
            }
            if(!TextUtils.isEmpty(data.content)){
                action.shareText = action.shareLabel = action.shareLabel + data.content;
            }
            AppUtils.isCashEnabled();
            dialog = new NovelNowShareDialog(this,action);
        }else {
            InviteAction action = new InviteAction();
            action.shareText = "Great free novel app. Let's download NovelNow to explore novel world! ";
            action.shareLabel = "Check this out, Let's download NovelNow to earn money! ";
            dialog = new NovelNowShareDialog(this,action);
        }
        // The listener is set before show so that every dismissal reaches it.
        dialog.setOnDismissListener(new ShareDismissListener(this));
        dialog.show();

    }

}
