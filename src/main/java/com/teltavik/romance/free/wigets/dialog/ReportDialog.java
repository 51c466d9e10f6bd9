/*
 * Lets the user flag a problem by toggling six reason options and submitting. onCreate binds the
 * views, widens the window, attaches a counting watcher to the description field and logs a show
 * event with its origin. Each option click flips its entry in selected and calls setOptionState,
 * which restyles that option and shows the description area while any option is on. Submit
 * requires at least one reason and then dismisses; the selections and description are not read
 * here.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.audio.base.CoreBaseActivity;

import app.analytics.Analytics;
import app.util.ToastUtils;

import java.util.HashMap;

public class ReportDialog extends Dialog
{
    /**
     * Origin tag sent with the show event.
     */
    public final String from;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_layout);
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

            mDescEt.addTextChangedListener(new CountTextWatcher(this,2));
        }

		// onCreate runs on the first show, so this event is logged once per instance.
		HashMap<String, String> params = new HashMap<>();
		params.put("From",from);
		params.put("Type", "BookIssue");
		Analytics.getInstance().logEventWithParams("Popup_Report_Show", params);
    }

    public ReportDialog(CoreBaseActivity context,String from)
    {
        super(context, R.style.dialogBg_dark_065);
	    this.from = from;
    }

    /**
     * Entry i is the state of content i+1; onClick and setOptionState keep them in the same order.
     */
    public final boolean[] selected = {false,false,false,false,false,false};

    @BindView(R.id.content1)
    TextView mContent1;

    @BindView(R.id.content2)
    TextView mContent2;

    @BindView(R.id.content3)
    TextView mContent3;

    @BindView(R.id.content4)
    TextView mContent4;

    @BindView(R.id.content5)
    TextView mContent5;

    @BindView(R.id.content6)
    TextView mContent6;

    @BindView(R.id.desc_rl)
    RelativeLayout mDescRl;

    @BindView(R.id.desc)
    EditText mDescEt;

    @BindView(R.id.num)
    TextView mNumTv;

    /**
     * The parameter only picks the style; the loop reads the field this.selected, so the flag must
     * be flipped before the call, as onClick does.
     */
    public final void setOptionState(TextView tv,boolean selected)
    {
        tv.setBackgroundResource(selected ? R.drawable.round_4_p_gradient : R.drawable.round_4_grey);
        tv.setTextColor(Color.parseColor(selected ? "#ffffff" : "#cccccc"));
        boolean select = false;
        for (boolean s : this.selected) if(s) select = true;
        if(select) mDescRl.setVisibility(View.VISIBLE);
        else mDescRl.setVisibility(View.GONE);
    }

    @OnClick
    public void onClick(View view)
    {
        switch (view.getId())
        {
			case R.id.cancel: ReportDialog.this.dismiss(); break;
			// Tapping an option twice returns it to false; if no other is on, the description area
			// hides again.
			case R.id.content1: selected[0] = !selected[0]; setOptionState(mContent1,selected[0]); break;
			case R.id.content2: selected[1] = !selected[1]; setOptionState(mContent2,selected[1]); break;
			case R.id.content3: selected[2] = !selected[2]; setOptionState(mContent3,selected[2]); break;
			case R.id.content4: selected[3] = !selected[3]; setOptionState(mContent4,selected[3]); break;
			case R.id.content5: selected[4] = !selected[4]; setOptionState(mContent5,selected[4]); break;
			case R.id.content6: selected[5] = !selected[5]; setOptionState(mContent6,selected[5]); break;

            case R.id.submit:
				boolean select = false;
	            for (boolean s : this.selected) if(s) select = true;
				if(!select)
				{
					// The dialog stays open until a reason is picked.
					ToastUtils.showToast(0, "Please select the reason");
					return;
				}

	            ReportDialog.this.dismiss();
	            break;
        }
    }
}
