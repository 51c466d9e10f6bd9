package com.teltavik.romance.free.audio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.VIPActivity;

/**
 * Shown by PlayerBookActivity when a non-VIP user's free listening time ("sp_limit_end_time") is
 * over: listening goes on only with VIP, so the dialog offers the VIP page ("audio_unlock") or
 * closing. bookName and bookId name the book being listened to.
 */
public class AudioUnlockDialog extends Dialog {
    public String bookName;
    public String bookId;

    public AudioUnlockDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_unlock_layout);
        findViewById(R.id.audio_unlock_close_iv).setOnClickListener(v -> dismiss());
        findViewById(R.id.audio_unlock_vip_tv).setOnClickListener(v -> {
            dismiss();
            VIPActivity.gotoActivity(getContext(), "audio_unlock");
        });
    }
}
