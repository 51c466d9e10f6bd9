/*
 * Full-width, centered notice dialog whose title, body and button text come from the remote config
 * entry notice_config, parsed as JSON into a NoticeConfig in onCreate. A parse exception or a null
 * result falls back to a default NoticeConfig, so the setters below always receive an object. The
 * config also decides whether outside taps cancel, and it is handed to the key listener and to the
 * ok click listener. onClick dismisses and also finishes mainActivity when that field is set and
 * isUIFinish returns false.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.data.bean.config.NoticeConfig;
import com.teltavik.romance.free.fragment.ActionClickListener;

import app.core.RemoteConfigManager;
import app.dialog.NoticeKeyListener;
import app.util.AppUtils;

public class NoticeDialog extends Dialog {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.ok)
    TextView mOk;
    public MainActivity mainActivity;
    public static final int DEFAULT_FLAG = 0;

    public NoticeDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_layout);
        ButterKnife.bind(this);

        // All config loading and listener setup sit inside this check, so a null window leaves the
        // text and listeners unset.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);

            // The instance is obtained before the static remoteConfig field is read.
            RemoteConfigManager.getInstance();
            NoticeConfig config = new NoticeConfig();
            try {
                String json = RemoteConfigManager.remoteConfig.getString("notice_config");
                AppUtils.log("noticeConfig", "noticeConfig:" + json);
                config = (NoticeConfig) AppUtils.fromJson(NoticeConfig.class, json);
                if (config == null) {
                    config = new NoticeConfig();
                }
            } catch (Exception e) {
                e.printStackTrace();
                config = new NoticeConfig();
            }
            mTitle.setText(config.title);
            mContent.setText(config.content);
            mOk.setText(config.button);
            // Only a false value changes anything; true leaves the Dialog default in place.
            if (!config.canCancel) {
                setCanceledOnTouchOutside(false);
            }
            setOnKeyListener(new NoticeKeyListener(config));
            // This replaces whatever listener binding put on ok in onCreate, because
            // setOnClickListener keeps only the latest one.
            mOk.setOnClickListener(new ActionClickListener(8,this,config));
        }

    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.ok) {
            dismiss();

            if (mainActivity != null && !mainActivity.isUIFinish()) {
                mainActivity.finish();
            }

        }
    }
}
