/*
 * Wires a PLayerSpeedDialog to its inflated layout. The constructor looks up the back view and
 * seven rate views in source and assigns each to the dialog's matching field. It also keeps its
 * own reference to each rate view and sends clicks on all seven to the single
 * target.onViewClicked, which has to tell them apart by view id. The back view gets a field but no
 * listener here. unbind undoes this work once, using the view references kept here because the
 * dialog's own fields have been nulled by then.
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

public class PLayerSpeedDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null first, which is how a second unbind call is
     * detected.
     */
    public PLayerSpeedDialog target;

    /**
     * Kept apart from target.speakRate05Tv so unbind can still reach the view to clear its
     * listener after that field is nulled. The six View fields below serve the same purpose for
     * their rate views.
     */
    public View speakRate05View;

    public View speakRate075View;

    public View speakRate1View;

    public View speakRate125View;

    public View speakRate15View;

    public View speakRate175View;

    public View speakRate2View;

    /**
     * Must run on the UI thread once the dialog's layout is in source. Each required lookup throws
     * if its id is absent, and the quoted text names the field and method in the message. So a
     * layout missing any of these eight ids fails here rather than at a later click.
     */
    @UiThread
    public PLayerSpeedDialog_ViewBinding(final PLayerSpeedDialog target, View source) {
        this.target = target;

        View view;
        target.back = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back'", TextView.class);
        // One view reference feeds both the typed field and the listener, so the cast field and
        // the clickable view are always the same object.
        view = Utils.findRequiredView(source, R.id.speak_rate_0_5_tv, "field 'speakRate05Tv' and method 'onViewClicked'");
        target.speakRate05Tv = Utils.castView(view, R.id.speak_rate_0_5_tv, "field 'speakRate05Tv'", TextView.class);
        speakRate05View = view;
        // The debouncing listener ignores a click that arrives before it re-enables itself on a
        // later main-thread post, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speak_rate_0_75_tv, "field 'speakRate075Tv' and method 'onViewClicked'");
        target.speakRate075Tv = Utils.castView(view, R.id.speak_rate_0_75_tv, "field 'speakRate075Tv'", TextView.class);
        speakRate075View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speak_rate_1_tv, "field 'speakRate1Tv' and method 'onViewClicked'");
        target.speakRate1Tv = Utils.castView(view, R.id.speak_rate_1_tv, "field 'speakRate1Tv'", TextView.class);
        speakRate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speak_rate_1_25_tv, "field 'speakRate125Tv' and method 'onViewClicked'");
        target.speakRate125Tv = Utils.castView(view, R.id.speak_rate_1_25_tv, "field 'speakRate125Tv'", TextView.class);
        speakRate125View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speak_rate_1_5_tv, "field 'speakRate15Tv' and method 'onViewClicked'");
        target.speakRate15Tv = Utils.castView(view, R.id.speak_rate_1_5_tv, "field 'speakRate15Tv'", TextView.class);
        speakRate15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speak_rate_1_75_tv, "field 'speakRate175Tv' and method 'onViewClicked'");
        target.speakRate175Tv = Utils.castView(view, R.id.speak_rate_1_75_tv, "field 'speakRate175Tv'", TextView.class);
        speakRate175View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.speak_rate_2_tv, "field 'speakRate2Tv' and method 'onViewClicked'");
        target.speakRate2Tv = Utils.castView(view, R.id.speak_rate_2_tv, "field 'speakRate2Tv'", TextView.class);
        speakRate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing target before any other work makes a repeated call throw instead of touching nulled
     * fields. Nulling the dialog's fields and detaching the listeners ends the references these
     * bindings created between views and dialog.
     */
    @Override
    @CallSuper
    public void unbind() {
        PLayerSpeedDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.speakRate05Tv = null;
        target.speakRate075Tv = null;
        target.speakRate1Tv = null;
        target.speakRate125Tv = null;
        target.speakRate15Tv = null;
        target.speakRate175Tv = null;
        target.speakRate2Tv = null;

        // Listeners are removed through the copies held here, because the dialog's own fields were
        // just nulled above.
        speakRate05View.setOnClickListener(null);
        speakRate05View = null;
        speakRate075View.setOnClickListener(null);
        speakRate075View = null;
        speakRate1View.setOnClickListener(null);
        speakRate1View = null;
        speakRate125View.setOnClickListener(null);
        speakRate125View = null;
        speakRate15View.setOnClickListener(null);
        speakRate15View = null;
        speakRate175View.setOnClickListener(null);
        speakRate175View = null;
        speakRate2View.setOnClickListener(null);
        speakRate2View = null;
    }
}
