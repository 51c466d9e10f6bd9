/*
 * Centered, full-width dialog with a transparent background, whose views are bound in onCreate.
 * Its cancel and ok buttons each log a distinct analytics event and then dismiss the dialog. The
 * style given to the constructor goes straight to Dialog.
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

import app.analytics.Analytics;

public class FreeReadDialog  extends Dialog {

    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.cancel)
    View cancel;
    @BindView(R.id.ok)
    View ok;

    public FreeReadDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_free_read_layout);
        // Has to follow setContentView, because binding searches the content view set just above
        // for bg, cancel and ok.
        ButterKnife.bind(this);

       Window window = getWindow();
       // With no window the sizing and gravity are skipped, but the views are already bound.
       if (window == null) {
           return;
       }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick
    public void onClick(View view) {
        int i = view.getId();
        // Ids other than cancel and ok fall through with no event and no dismiss.
        if (i == R.id.cancel) {
            Analytics.getInstance().logEvent("CoinRedeem_Ad15_No");
            dismiss();
        } else if (i == R.id.ok) {
            Analytics.getInstance().logEvent("CoinRedeem_Ad15_Yes");
            dismiss();

        }
    }
}
