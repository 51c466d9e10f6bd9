/*
 * Lets the user pick one of four report reasons for a comment and submit it. The constructor logs
 * a report-popup event, and each reason tap toggles that reason and clears the others.
 * refreshReasons then repaints the four reasons and the submit button from reasonSelected. Submit
 * hands the chosen reason to reportListener and leaves the dialog open; close dismisses.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

import app.analytics.Analytics;
import app.dialog.OnListLoadedListener;

import java.util.ArrayList;
import java.util.HashMap;

public class CommentReportDialog extends Dialog {



    @BindView(R.id.reason1)
    TextView mReason1;
    @BindView(R.id.reason2)
    TextView mReason2;
    @BindView(R.id.reason3)
    TextView mReason3;
    @BindView(R.id.reason4)
    TextView mReason4;
    @BindView(R.id.submit)
    TextView mSubmit;

    /**
     * Called only when a reason is selected; when null, submit has no effect.
     */
    public OnListLoadedListener reportListener;


    /**
     * Index i stands for mReason(i+1) and the matching reason view; the click handlers keep at
     * most one entry true.
     */
    public final boolean[] reasonSelected = {false,false,false,false};

    public final Context context;

    /**
     * The show event is logged at construction, before onCreate, so a dialog that is built but
     * never shown still logs it.
     */
    public CommentReportDialog(Context context, String from, String bookName, String bookId) {
        super(context, R.style.dialogBg_dark_065);
        this.context=context;
        HashMap<String,String> map=new HashMap<>();
        map.put("Type","Comment");
        map.put("From",from);
        map.put("BookName",bookName);
        map.put("BookID",bookId);
        Analytics.getInstance().logEventWithParams("Popup_Report_Show",map);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_report_layout);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width (-1) and wrapped height (-2), centered.
            lp.width = -1;
            lp.height = -2;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Maps indexes 0 to 3 onto mReason1 to mReason4 through the if chain, so the array length and
     * the chain must change together. Submit takes its active drawable when any entry is true.
     */
    public final void refreshReasons(){
        boolean isSubmitActive = false;
        for (int i=0;i<reasonSelected.length;i++){
            if (i == 0){
                mReason1.setBackgroundResource(reasonSelected[0] ? R.drawable.round_4_p_gradient:R.drawable.round_4_grey);
                mReason1.setTextColor(reasonSelected[0] ?Color.parseColor("#ffffff"):Color.parseColor("#cccccc"));
            }else if ( i== 1){
                mReason2.setBackgroundResource(reasonSelected[1] ? R.drawable.round_4_p_gradient:R.drawable.round_4_grey);
                mReason2.setTextColor(reasonSelected[1] ?Color.parseColor("#ffffff"):Color.parseColor("#cccccc"));
            }else if (i == 2){
                mReason3.setBackgroundResource(reasonSelected[2] ? R.drawable.round_4_p_gradient:R.drawable.round_4_grey);
                mReason3.setTextColor(reasonSelected[2] ?Color.parseColor("#ffffff"):Color.parseColor("#cccccc"));

            }else if (i ==3){
                mReason4.setBackgroundResource(reasonSelected[3] ? R.drawable.round_4_p_gradient:R.drawable.round_4_grey);
                mReason4.setTextColor(reasonSelected[3] ?Color.parseColor("#ffffff"):Color.parseColor("#cccccc"));
            }
            if (reasonSelected[i]){
                isSubmitActive = true;
            }
        }
        mSubmit.setBackgroundResource(isSubmitActive ? R.drawable.round_19_p_gradient : R.drawable.round_19_p_gradient_2);
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id ==  R.id.close) {
            dismiss();
        }
        else if (id == R.id.reason1){
            // Example: with reason1 selected, a reason2 tap gives {false,true,false,false}; a
            // second reason2 tap clears all four, and refreshReasons switches submit back to its
            // inactive drawable.
            reasonSelected[0] = !reasonSelected[0];
            reasonSelected[1] = false;
            reasonSelected[2] = false;
            reasonSelected[3] = false;
            refreshReasons();
        }else if (id == R.id.reason2){
            reasonSelected[1] = !reasonSelected[1];
            reasonSelected[0] = false;
            reasonSelected[2] = false;
            reasonSelected[3] = false;
            refreshReasons();
        }else if (id == R.id.reason3){
            reasonSelected[2] = !reasonSelected[2];
            reasonSelected[0] = false;
            reasonSelected[1] = false;
            reasonSelected[3] = false;
            refreshReasons();
        }else if (id == R.id.reason4){
            reasonSelected[3] = !reasonSelected[3];
            reasonSelected[0] = false;
            reasonSelected[1] = false;
            reasonSelected[2] = false;
            refreshReasons();

        }else if (id == R.id.submit){

            // Reasons are reported as 1-based positions
            ArrayList<Integer> list=new ArrayList<>();
            // Because selection is one-hot, the list holds at most one value; for example, reason3
            // selected gives [3].
            boolean isReasonSelected = false;
            for (int i=0;i<reasonSelected.length;i++){
                if (reasonSelected[i]){
                    list.add(i+1);
                    isReasonSelected = true;
                }
            }
            // With nothing selected, submit is ignored without any feedback.
            if (!isReasonSelected){
                return;
            }
            if (this.reportListener != null) {
                this.reportListener.onListLoaded(list);
            }
        }

    }
}
