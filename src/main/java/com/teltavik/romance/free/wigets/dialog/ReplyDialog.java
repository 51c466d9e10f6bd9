/*
 * Collects a comment or a reply and hands it to a submit listener. The constructor logs a show
 * event tagged with the caller's origin. When replyTo is set, onCreate builds a "replyTo : "
 * prefix that colors the hint and is passed to the focus and text watchers; otherwise a counting
 * watcher is attached. Back and outside taps are ignored, so among its own buttons only close
 * dismisses it. Post validates and delivers the text but leaves the dialog open.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;

import app.analytics.Analytics;
import app.dialog.OnTextSubmitListener;
import app.util.ToastUtils;

import java.util.HashMap;

public class ReplyDialog extends Dialog
{
    public final Context context;

    /**
     * Null or empty selects plain comment mode with no prefix.
     */
    public final String replyTo;

    @BindView(R.id.comment)
    EditText mComment;

    @BindView(R.id.num)
    TextView mNumTv;

    @BindView(R.id.post)
    TextView mPost;

	/**
	 * Set by the caller; when null, post still validates but delivers nothing.
	 */
	public OnTextSubmitListener listener;

    public ReplyDialog(Context context,String replyTo,String from)
    {
        super(context, R.style.dialogBg_dark_065);
        this.context = context;

        this.replyTo = replyTo;

	    HashMap<String, String> params = kotlin.collections.MapsKt.hashMapOf(new kotlin.Pair<>("From", from));
	    Analytics.getInstance().logEventWithParams("Reply_Popup_Show",params);
    }
	/**
	 * Time in ms of the last accepted post; starting at 0 lets the first tap through.
	 */
	public long lastClickTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reply_layout);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        if(window != null)
        {
            window.setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }

        if(!TextUtils.isEmpty(replyTo))
        {
            String defaultReplyResponse = kotlin.jvm.internal.Intrinsics.stringPlus(replyTo," : ");
	        String defaultHitConcat = kotlin.jvm.internal.Intrinsics.stringPlus(defaultReplyResponse,"Review should be more than 10 characters");
	        SpannableStringBuilder builder = new SpannableStringBuilder(defaultHitConcat);
            ForegroundColorSpan defaultTextSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
            // The white span covers only the prefix, e.g. 0 to 4 for "x : "; the rest of the hint
            // keeps the field's hint color.
            builder.setSpan(defaultTextSpan,0,defaultReplyResponse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mComment.setHint(builder);
            mComment.setOnFocusChangeListener(new HintFocusListener(this,defaultReplyResponse));
            mComment.addTextChangedListener(new PrefixTextWatcher(this,defaultReplyResponse));
        }
        else mComment.addTextChangedListener(new CountTextWatcher(this,1));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.post:
	            long curTime = System.currentTimeMillis();
	            // Taps within 2000 ms of the last accepted one are dropped; lastClickTime is set
	            // before validation, so a rejected post also opens a new 2-second window.
	            if((curTime - lastClickTime) < 2000) return;

	            lastClickTime = curTime;
	            if (TextUtils.isEmpty(mComment.getText().toString()))
	            {
		            ToastUtils.showToast(0, "Review should be more than 10 characters");
                    return;
	            }
                // The length does not count a leading reply prefix. With the prefix "x : ", 10 typed
                // characters are needed to pass.
                String typedText = mComment.getText().toString();
                if (!TextUtils.isEmpty(replyTo) && typedText.startsWith(kotlin.jvm.internal.Intrinsics.stringPlus(replyTo, " : ")))
                    typedText = typedText.substring(kotlin.jvm.internal.Intrinsics.stringPlus(replyTo, " : ").length());
                if (typedText.length() < 10) {
	                ToastUtils.showToast(0, "Review should be more than 10 characters");
                    return;
                }
                if (listener != null)
                {
                    if (!TextUtils.isEmpty(replyTo))
                    {
                        String defaultReplyResponse = kotlin.jvm.internal.Intrinsics.stringPlus(replyTo, " : ");
                        // Strips the prefix when the text starts with it, e.g. "x : hello world!"
                        // sends "hello world!"; other text is sent whole.
                        if(mComment.getText().toString().startsWith(defaultReplyResponse)) listener.onTextSubmit(mComment.getText().toString().substring(defaultReplyResponse.length(),mComment.getText().toString().length()));
                        else listener.onTextSubmit(mComment.getText().toString());
                    }
	                else
                        listener.onTextSubmit(mComment.getText().toString());
                }

                break;

            // Calls Dialog.dismiss directly on the superclass.
            case R.id.close: ReplyDialog.super.dismiss(); break;
        }
    }
}
