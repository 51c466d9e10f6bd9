/*
 * Wraps an ad content view in a RelativeLayout that adds padding, a round close button that counts
 * down before it turns into an "X", and an entry animation that runs once the layout is on screen.
 * Options read through hasOption, getIntOption and getBooleanOption steer each stage. After
 * setContentView and the listener setters, show() adds the content, starts polling for visibility,
 * lays out the content and close button, and shows the button now or after a delay. The
 * CountDownTimer field is shared by the outer class and CloseButton. Its onFinish runs
 * setupCloseButton, which wires the close click to destroy() and onClose and fires onReady.
 * destroy() nulls layout and context, so the later layout-dependent calls return early.
 */
package com.calsavex.ads.ads.components;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.Locale;


public class Container extends OptionsComponent {

    /**
     * Holds the application context, not the one passed in; destroy() sets it to null.
     */
    public Context context;
    /**
     * Root view: the content goes at child index 0 and the close layout at index 1 above it.
     */
    public RelativeLayout layout;
    public View contentView;

    public ReadyListener readyListener;
    public CloseListener closeListener;
    public VisibleListener visibleListener;

    /**
     * Built by CloseButton.startTicking but started only by ensureStarted or start2; cancelTimer
     * and stopCountdown stop it from outside.
     */
    public CountDownTimer timer;

    public CloseButton closeButton;

    public static abstract class ReadyListener {
        public abstract void onReady();
    }

    public static abstract class CloseListener {
        public abstract void onClose();
    }

    public static abstract class VisibleListener {
        public abstract void onVisible();
    }

    /**
     * Uses the outer context, layout, timer and options, so it must be built (via
     * ensureCloseButton) while context is still set.
     */
    public class CloseButton {

        public DelayedShow showRunnable;
        public RelativeLayout closeLayout;
        public CountText countText;
        /**
         * Whole seconds remaining, updated on every tick and used by startTicking as the length of
         * a new countdown.
         */
        public int secondsLeft;
        /**
         * Ticks arrive every 250 ms, so one second is seen up to four times; this list lets only
         * the first tick of each second update the text and pulse.
         */
        public ArrayList<Integer> shownValues = new ArrayList<>();

        public CloseButton() {
            countText = new CountText(context);
            closeLayout = new RelativeLayout(context);
        }

        /**
         * Starts the countdown (or goes straight to "X") and then inserts the close layout at
         * index 1, above the content.
         */
        public void showClose() {

            ensureStarted();

            layout.addView(closeLayout, 1);
        }

        /**
         * layoutContent passes a pixel value here: the text circle is twice it and the touch area
         * three times it, both pinned top-right. At density 2.0, 21 dp gives 42 px, so 84 px and
         * 126 px.
         */
        public void layoutButton(int sizeDp) {
            countText.setTextColor(Color.WHITE);

            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(sizeDp * 2, sizeDp * 2);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The END rule exists only from API 17; the constructor forces LTR there, so right and
            // end coincide.
            if (Build.VERSION.SDK_INT >= 17) {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_END);
            }
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            countText.setLayoutParams(rlp);
            countText.setGravity(Gravity.CENTER);
            countText.setTypeface(countText.getTypeface(), Typeface.BOLD);

            applyBackground(new int[] { Color.LTGRAY, Color.DKGRAY });

            // During the countdown, taps are only reported to Tracker; showCloseX clears both
            // listeners and setupCloseButton then sets the real close action.
            countText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                }
            });

            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                }
            });

            rlp = new RelativeLayout.LayoutParams(sizeDp * 3, sizeDp * 3);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            if (Build.VERSION.SDK_INT >= 17) {
                rlp.addRule(RelativeLayout.ALIGN_PARENT_END);
                rlp.addRule(RelativeLayout.RIGHT_OF, Gravity.END);
            }

            closeLayout.setLayoutParams(rlp);

            // show() can run again; countText already has closeLayout as parent after the first
            // call, so it is only added once.
            if (countText.getParent() == null) {
                closeLayout.addView(countText);
            }
        }

        public class CountText extends TextView {
            public CountText(Context context) {
                super(context);
            }
        }

        /**
         * Posted by scheduleShow; inserts the close layout if the container still exists, then
         * drops any copy of itself still queued.
         */
        public class DelayedShow implements Runnable {
            @Override
            public void run() {
                if (layout != null) {
                    Container.this.layout.addView(closeLayout, 1);
                    cancelScheduled();
                }
            }
        }

        /**
         * Oval gradient from top to bottom with a 6 px white ring at alpha 230 of 255: grey tones
         * while counting, darker for the "X".
         */
        public final void applyBackground(int[] colors) {
            GradientDrawable gD = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gD.setShape(GradientDrawable.OVAL);
            gD.setStroke(6, Color.WHITE);
            gD.setAlpha(230);
            gD.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            if (Build.VERSION.SDK_INT >= 16) {
                countText.setBackground(gD);
            } else {
                countText.setBackgroundDrawable(gD);
            }
        }

        public View getCloseLayout() {
            return closeLayout;
        }

        /**
         * Integer division truncates: 2500 ms gives 2 s and anything under 1000 ms gives 0.
         */
        public void setSecondsFromMillis(int millis) {

            this.secondsLeft = millis/1000;
        }

        /**
         * The countdown starts at once; only the appearance of the button waits delay
         * milliseconds.
         */
        public void scheduleShow(int delay) {
            showRunnable = new DelayedShow();

            ensureStarted();

            layout.postDelayed(showRunnable, delay);
        }

        public View getCloseText() {
            return countText;
        }

        /**
         * Cancels any earlier timer and builds a new one of secondsLeft * 1000 ms ticking every
         * 250 ms; callers must call timer.start() themselves.
         */
        public final void startTicking() {
            if (timer != null) {
                timer.cancel();
            }

            timer = new CountDownTimer(secondsLeft*1000, 250) {
                @Override
                public void onTick(long l) {

                    if(closeButton == null || countText == null) {
                        return;
                    }

                    // Rounds the remaining time up: 2750 ms shows 3, 2000 ms shows 2, 1 ms shows
                    // 1.
                    secondsLeft = (int)Math.ceil((float)l/1000.0);

                    if (!shownValues.contains(secondsLeft)) {
                        if (closeButton != null && countText != null) {
                            shownValues.add(secondsLeft);
                            countText.setText(String.format(Locale.getDefault(), Integer.toString(secondsLeft)));

                            // Shrinks to 95% around the centre over 500 ms, and the end listener
                            // grows it back over 500 ms, so each new second gets a one-second
                            // pulse.
                            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnimation.setDuration(500);

                            Animation.AnimationListener animationListener = new Animation.AnimationListener() {

                                @Override
                                public void onAnimationStart(Animation animation) {
                                    // no need to perform an action on this
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                    // no need to perform an action on this
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f,
                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                            Animation.RELATIVE_TO_SELF, 0.5f);

                                    scaleAnimation.setDuration(500);
                                    if (countText != null) {
                                        countText.startAnimation(scaleAnimation);
                                    }
                                }
                            };

                            scaleAnimation.setAnimationListener(animationListener);
                            countText.startAnimation(scaleAnimation);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // A fresh list lets a restarted countdown display its numbers again;
                    // setupCloseButton then switches to the "X" state.
                    shownValues = new ArrayList<>();
                    setupCloseButton();
                }
            };

        }

        /**
         * Needs layout to be non-null; stopCountdown checks this before calling.
         */
        public void cancelScheduled() {
            layout.removeCallbacks(showRunnable);
        }

        /**
         * After release, onTick, showCloseX and setupCloseButton see a null countText and do
         * nothing.
         */
        public void release() {
            countText = null;
            closeLayout = null;
        }

        /**
         * The closeButtonDelay option is read as milliseconds: with it the button counts down and
         * becomes "X" in onFinish; without it the button becomes "X" immediately.
         */
        public final void ensureStarted() {
            if (hasOption("closeButtonDelay")) {
                setSecondsFromMillis(getIntOption("closeButtonDelay"));
                startTicking();
                timer.start();
            } else {
                setupCloseButton();
            }
        }

        /**
         * Resets the count, shows "X" on a darker background and removes the tracking listeners so
         * setupCloseButton can attach the closing one.
         */
        public void showCloseX() {
            if (closeButton != null && countText != null) {
                secondsLeft = 0;
                countText.setText("X");
                applyBackground(new int[] {Color.DKGRAY, Color.BLACK});

                countText.setOnClickListener(null);
                closeLayout.setOnClickListener(null);
            }
        }

        /**
         * Fixed base size in dp; layoutContent converts it to pixels and may scale it.
         */
        public int getSizeDp(){
            return 21;
        }
    }

    public Container(Context context) {
        this.context = context.getApplicationContext();

        layout = new RelativeLayout(this.context);

        if (Build.VERSION.SDK_INT >= 17) {
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

    }

    /**
     * CountDownTimer.cancel does not call onFinish, so a stopped countdown never turns the button
     * into "X" or fires onReady.
     */
    public void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (layout != null && closeButton != null) {
            closeButton.cancelScheduled();
        }
    }

    /**
     * Triggered by the close tap: drops the close-button views, blackens and empties a ViewGroup
     * content view, then clears layout and context.
     */
    public void destroy() {
        if (closeButton != null) {
            closeButton.release();
        }

        if(contentView != null && contentView instanceof ViewGroup) {
            contentView.setBackgroundColor(Color.BLACK);
            ((ViewGroup)contentView).removeAllViews();
        }
        contentView = null;

        layout = null;
        context = null;
    }

    /**
     * setContentView must come first; removeAllViews clears the content and close layout from any
     * earlier show() so both can be re-added. Paddings are passed to setPadding as raw pixels.
     */
    public void show() {
        if (layout == null) {
            return;
        }

        int paddingY = 0;
        int paddingX = 0;

        if (hasOption("paddingY")) {
            paddingY = getIntOption("paddingY");
        }

        if (hasOption("paddingX")) {
            paddingX = getIntOption("paddingX");
        }

        layout.removeAllViews();

        // With rotate, the layout stays hidden until animateIn's animator starts.
        if (getBooleanOption("rotate")) {
            layout.setVisibility(View.INVISIBLE);
        }

        layout.setPadding(paddingX, paddingY, paddingX, paddingY);
        layout.setBackgroundColor(Color.TRANSPARENT);

        layout.addView(contentView, 0);
        // Posting defers the visibility check until after the layout pass; later checks repeat
        // every 1500 ms.
        layout.post(new Runnable() {
            @Override
            public void run() {
                showWhenVisible(1500);
            }
        });

        // layoutContent reads the close button's size, so the button must exist first.
        ensureCloseButton();

        layoutContent();

        // When the closeButton option is false, no countdown starts here and onReady is not fired
        // from this path.
        if (getBooleanOption("closeButton")) {
            if (hasOption("closeButtonAppearanceDelay")) {
                closeButton.scheduleShow(getIntOption("closeButtonAppearanceDelay"));
            } else {
                closeButton.showClose();
            }
        }

    }

    public void setReadyListener(ReadyListener listener) {
        readyListener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    public void setVisibleListener(VisibleListener listener) {
        visibleListener = listener;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public final void ensureCloseButton() {
        if (closeButton == null) {
            closeButton = new CloseButton();
        }
    }

    /**
     * getLocalVisibleRect returns false when no part of the layout is on screen; the check repeats
     * every delay ms on the current thread's looper until it passes or destroy() nulls the layout.
     */
    public final void showWhenVisible(final int delay) {
        if (layout == null) {
            return;
        }

        Rect scrollBounds = new Rect();
        layout.getHitRect(scrollBounds);

        if(!layout.getLocalVisibleRect(scrollBounds)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showWhenVisible(delay);
                }
            }, delay);
        } else {
            animateIn();
        }

    }

    /**
     * Unlike stopCountdown, keeps the timer reference and any pending delayed show.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Restarts from the last rounded-up value: paused with 2.3 s left, it resumes from 3 s.
     * Requires show() to have created the close button.
     */
    public void start2() {
        closeButton.startTicking();
        timer.start();
    }

    /**
     * Truncates to an int: 21 dp at density 2.0 gives 42 px.
     */
    public final int dpToPx(int dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * With rotate, mraidAd content slides in from its own width over 800 ms; other content flips
     * rotationY from 270 to 360 degrees over 1200 ms. Without rotate, it shows and notifies at
     * once.
     */
    public final void animateIn() {
        if (layout == null) {
            return;
        }

        if (getBooleanOption("rotate")) {
            ObjectAnimator flipAnimation;

            if (Build.VERSION.SDK_INT >= 16) {
                if (getBooleanOption("mraidAd")) {
                    flipAnimation = ObjectAnimator.ofFloat(layout, "translationX", layout.getWidth(), 0);
                    flipAnimation.setDuration(800);
                } else {
                    flipAnimation = ObjectAnimator.ofFloat(layout, "rotationY", 270, 360);
                    flipAnimation.setDuration(1200);
                }
                flipAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

                flipAnimation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // show() made the layout invisible for rotate, so it becomes visible as
                        // the motion begins.
                        layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Container.this.notifyVisible();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        // no need to perform an action on this
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // no need to perform an action on this
                    }
                });

                flipAnimation.start();
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            notifyVisible();
        }

    }

    public final void notifyVisible() {
        if (visibleListener != null) {
            visibleListener.onVisible();
        }
    }

    /**
     * One pixel value sets both the close button size and the content margins; mraidAd and vastAd
     * content fills the parent, while other content wraps its height.
     */
    public final void layoutContent() {
        RelativeLayout.LayoutParams params;

        int padding = dpToPx(closeButton.getSizeDp());

        if (getBooleanOption("mraidAd") || getBooleanOption("vastAd")) {
            // Compound assignment casts back to int: 42 * 0.7 = 29.4 becomes 29.
            padding *= 0.7f;
        }

        closeButton.layoutButton(padding);

        if (getBooleanOption("mraidAd") || getBooleanOption("vastAd")) {
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
        } else {
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
        }

        // Only the presence of the margins option is checked; its value is not read here.
        if (!hasOption("margins")) {
            params.setMargins(padding, padding, padding, padding);
        }

        contentView.setLayoutParams(params);
    }

    /**
     * Reached from onFinish or from ensureStarted without a delay. The close tap destroys the
     * container before calling onClose, and onReady fires on every run.
     */
    public void setupCloseButton() {
        if (closeButton == null || closeButton.countText == null) {
            return;
        }

        closeButton.showCloseX();

        closeButton.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                destroy();

                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });

        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    public View getCloseView() {
        return closeButton.getCloseLayout();
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Falls back to density * 160 when densityDpi reports 0.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = contentView.getResources().getDisplayMetrics();

        int initialDensity = displayMetrics.densityDpi;
        if (initialDensity == 0) {
            initialDensity = (int)(displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT);
        }

        try {
            // Divides by densityDpi / 160 as a float: at 480 dpi 300 px gives 100, at 240 dpi 200.
            int dpi = (int)(px / (initialDensity / 160f));
            return dpi;
        }catch (Exception ex) {
            ex.printStackTrace();
            return px;
        }
    }

    public RelativeLayout getLayout() {
        return layout;
    }
}
