/*
 * Collects a star rating and a written review for a book. The constructor logs a popup-shown
 * event, and onCreate lays out a centered full-width window that back presses and outside taps
 * cannot cancel. onClick handles the post and close buttons. Posting validates the text and
 * forwards text and rating to submitListener without dismissing; closing logs a cancel event and
 * dismisses.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.teltavik.romance.free.base.BaseActivity;

import app.analytics.Analytics;
import app.dialog.OnProgressListener;
import app.util.ToastUtils;

import app.rx.RxUtils;

import java.util.HashMap;

import per.wsj.library.AndRatingBar;

public class CommentDialog extends Dialog {


    @BindView(R.id.ratingbar)
    AndRatingBar mAndRatingBar;
    @BindView(R.id.comment)
    EditText mComment;
    @BindView(R.id.num)
    TextView mNumTv;
    @BindView(R.id.post)
    TextView mPost;

    /**
     * Set by the caller to receive the review text and rating; when null, a valid post does
     * nothing beyond the debounce.
     */
    public OnProgressListener submitListener;
    /**
     * Epoch milliseconds of the last post tap that got past the debounce; 0 lets the first tap
     * through.
     */
    public long lastClickTime = 0L;
    public final String fromPage;
    public CommentDialog(BaseActivity context, String bookName, String bookId) {
        super(context, R.style.dialogBg_dark_065);
        fromPage = "AllComment";
        HashMap<String, String> map = new HashMap<>();
        map.put("From", fromPage);
        map.put("BookName",bookName);
        // The same map is passed twice, along with the BookID key, its value and the event name;
        // From is always AllComment here.
        RxUtils.putAndLogEvent(map, "BookID", bookId, "Comment_Popup_Show", map);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_layout);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
        mComment.addTextChangedListener(new CountTextWatcher(this, 0));
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    @OnClick
    public void onClick(View view)
    {
        int viewId=view.getId();
        if (viewId==R.id.post)
        {
            // Ignore repeated taps within two seconds
            long nowTime = System.currentTimeMillis();
            // Example: taps at 10000 ms and 11500 ms are 1500 ms apart, so the second is dropped.
            if (nowTime - this.lastClickTime < 2000L) {
                return;
            }

            // Stored before validation, so a rejected short review also starts a new two-second
            // window.
            this.lastClickTime = nowTime;

            if (TextUtils.isEmpty(this.mComment.getText().toString())) {
                ToastUtils.showToast(0, "Review should be more than 10 characters");
                return;
            }

            // Lengths 0 to 9 are rejected; a 10-character review passes.
            if (this.mComment.getText().toString().length() < 10) {
                ToastUtils.showToast(0, "Review should be more than 10 characters");
                return;
            }

            if (this.submitListener != null) {
                this.submitListener.onProgress(mComment.getText().toString(), this.mAndRatingBar.getRating());
            }
        }
        else if (viewId==R.id.close)
        {
            // A failure while logging is swallowed so the close button still dismisses.
            try {
                HashMap<String, String> map = new HashMap<>();
                map.put("From", fromPage);
                Analytics.getInstance().logEventWithParams("Comment_PopUp_Cancel", map);
            }catch (Exception exception){

            }
            super.dismiss();

        }
    }
}
