/*
 * Overlay shown on a locked chapter. It inflates the lock layout into itself and binds its child
 * views through ButterKnife. It then paints a top-to-bottom gradient from transparent to the
 * reading style's background color above a panel filled with that same color, so the page seems to
 * fade into the lock panel. Callers attach click handlers to the VIP button, the lock icon and the
 * root area. refreshView reapplies the colors after the reading style changes.
 */
package com.teltavik.romance.free.activity.reader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import app.reader.ReaderPrefsHelper;

import com.teltavik.romance.free.R;

public class LockChapterView extends FrameLayout {

    @BindView(R.id.lock_iv)
    ImageView lockIv;
    @BindView(R.id.lock_layout)
    LinearLayout lockLayout;
    @BindView(R.id.gradient_lock_view)
    View gradientLockView;
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;
    @BindView(R.id.goto_vip_btn)
    TextView gotoVipBtn;
    public LockChapterView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * The layout is inflated without attaching it, then added with MATCH_PARENT in both
     * directions. Binding must come after addView because the bound views are looked up inside
     * this view, and applyGradient needs those fields to be set.
     */
    public final void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.chapter_lock_view, this, false);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, this);
        applyGradient();
    }

    /**
     * colors[0] is fully transparent and colors[1] is the style's background. lockLayout gets that
     * same solid color, so the gradient ends exactly where the panel begins with no visible edge.
     */
    public final void applyGradient() {
        int[] colors = new int[2];
        int num = ReaderPrefsHelper.getInstance().getReadBookStyle().getBgColor();
        colors[0] = 0x00000000;
        lockLayout.setBackgroundColor(num);
        colors[1] = num;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientLockView.setBackground(gradientDrawable);
    }

    /**
     * Call this after the reading style's background changes so that the gradient and the panel
     * follow it.
     */
    public void refreshView(){
        applyGradient();
    }

    public void setOnClickGotoVip(OnClickListener listener) {
        gotoVipBtn.setOnClickListener(listener);
    }

    public void setOnClickLockChapter(OnClickListener onClickLockChapter) {
        lockIv.setOnClickListener(onClickLockChapter);
    }

    /**
     * The listener goes on the whole root layout, so taps outside the button and the icon still
     * reach it.
     */
    public void setOnClickMenu(OnClickListener onClickLockChapter) {
        rootLayout.setOnClickListener(onClickLockChapter);
    }


    public LockChapterView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LockChapterView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
