/*
 * Full-screen confirmation dialog inflated from its own layout, whose cancel and ok clicks reach
 * viewClick. Ok calls the listener's onConfirm before closing, and cancel just closes.
 */
package com.teltavik.romance.free.wigets;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import chapter.DownloadConfirmListener;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseAppCompatActivity;

public class DownloadConfirmDialog extends Dialog {
    @BindView(R.id.cancel)
    View cancel;
    @BindView(R.id.ok)
    View ok;
    @BindView(R.id.tip_wechat_bg)
    ImageView tipWechatBg;
    public final DownloadConfirmListener listener;

    public DownloadConfirmDialog(BaseAppCompatActivity context, DownloadConfirmListener listener) {
        super(context, R.style.dialogBg_dark_075);
        View inflate = View.inflate(context, R.layout.download_confirm_layout, null);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        // A colour of 0 is fully transparent, so only the layout draws. A value of -1 for both
        // sizes is MATCH_PARENT, which fills the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.listener = listener;
    }

    @OnClick
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            super.dismiss();
        } else if (id == R.id.ok) {
            // A null listener is allowed; the dialog still closes.
            if (listener != null) {
                listener.onConfirm();
            }
            super.dismiss();
        }
    }
}
