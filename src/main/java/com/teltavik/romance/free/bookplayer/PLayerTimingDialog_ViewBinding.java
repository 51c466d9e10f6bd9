/*
 * Connects a PLayerTimingDialog to its layout. The constructor finds the back view and the six
 * timing option views in source and assigns them to the dialog's annotated fields. It sends clicks
 * on all six options to target.onViewClicked, which picks the option by view id. ButterKnife.bind
 * in the dialog's onCreate creates this object, so the dialog's view fields exist only after that
 * call. unbind undoes the work once, using the view references kept here.
 */
package com.teltavik.romance.free.bookplayer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltavik.romance.free.R;

public class PLayerTimingDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null here marks the bindings as already released.
     */
    public PLayerTimingDialog target;
    /**
     * Second references to the six option views, held so unbind can clear their listeners after
     * the dialog's fields are nulled.
     */
    public View timingNoOpenView;
    public View timingCurrentChapterView;
    public View timing15minView;
    public View timing30minView;
    public View timing60minView;
    public View timing90minView;

    @UiThread
    public PLayerTimingDialog_ViewBinding(final PLayerTimingDialog target, View source) {
        this.target = target;

        View view;
        // back is only looked up here; the dialog sets its click handler itself in onCreate.
        target.back = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back'", TextView.class);
        view = Utils.findRequiredView(source, R.id.timing_no_open, "field 'timingNoOpen' and method 'onViewClicked'");
        target.timingNoOpen = Utils.castView(view, R.id.timing_no_open, "field 'timingNoOpen'", TextView.class);
        timingNoOpenView = view;
        // The debouncing listener drops a click arriving before it re-enables itself on a later
        // main-thread post, so a double tap writes the preferences once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timing_current_chapter, "field 'timingCurrentChapter' and method 'onViewClicked'");
        target.timingCurrentChapter = Utils.castView(view, R.id.timing_current_chapter, "field 'timingCurrentChapter'", TextView.class);
        timingCurrentChapterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timing_15min, "field 'timing15min' and method 'onViewClicked'");
        target.timing15min = Utils.castView(view, R.id.timing_15min, "field 'timing15min'", TextView.class);
        timing15minView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timing_30min, "field 'timing30min' and method 'onViewClicked'");
        target.timing30min = Utils.castView(view, R.id.timing_30min, "field 'timing30min'", TextView.class);
        timing30minView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timing_60min, "field 'timing60min' and method 'onViewClicked'");
        target.timing60min = Utils.castView(view, R.id.timing_60min, "field 'timing60min'", TextView.class);
        timing60minView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.timing_90min, "field 'timing90min' and method 'onViewClicked'");
        target.timing90min = Utils.castView(view, R.id.timing_90min, "field 'timing90min'", TextView.class);
        timing90minView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * target is cleared before anything else, so a second call throws IllegalStateException rather
     * than dereferencing the already-nulled view fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        PLayerTimingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.timingNoOpen = null;
        target.timingCurrentChapter = null;
        target.timing15min = null;
        target.timing30min = null;
        target.timing60min = null;
        target.timing90min = null;

        // Detaching listeners through these copies drops the anonymous listeners that hold the
        // dialog, since the dialog's own fields are already null.
        timingNoOpenView.setOnClickListener(null);
        timingNoOpenView = null;
        timingCurrentChapterView.setOnClickListener(null);
        timingCurrentChapterView = null;
        timing15minView.setOnClickListener(null);
        timing15minView = null;
        timing30minView.setOnClickListener(null);
        timing30minView = null;
        timing60minView.setOnClickListener(null);
        timing60minView = null;
        timing90minView.setOnClickListener(null);
        timing90minView = null;
    }
}
