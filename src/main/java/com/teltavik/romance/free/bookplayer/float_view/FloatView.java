/*
 * Shows a small floating player with the current book's cover, a circular progress ring and a play
 * button, which can be dragged around the screen and tapped. Touches on rootLayout go through
 * onTouchEvent2: movement past the system touch slop drags the view through moveView, which clamps
 * the position and writes it into the shared FloatViewParams before updateViewPosition applies it.
 * Taps are counted into single or double clicks with delayed runnables on a main-thread handler.
 * Playback updates arrive through a PlayerListener that is registered with PlayerManager only
 * while the view is attached.
 */
package com.teltavik.romance.free.bookplayer.float_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.teltavik.romance.free.App;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.ChaptersEntity;
import com.teltavik.romance.free.view.CircleProgressBar;

import com.story.reader.app.common.constant.Urls;
import com.story.reader.app.player.PlayerBook;
import com.story.reader.app.player.PlayerListener;
import com.story.reader.app.player.PlayerManager;
import com.story.reader.app.player.floating.FloatViewListener;
import com.story.reader.app.player.floating.FloatViewParams;
import com.story.reader.app.player.floating.IFloatView;

public class FloatView extends FrameLayout implements IFloatView {
    public android.widget.ImageView avatarImage;
    public CircleProgressBar progressBar;
    public ImageView playImage;

    public View floatRootView;
    public Context context;
    /**
     * Copied from params in loadParams; moveView uses the width and height as drag bounds, and all
     * three stay 0 when no params were given.
     */
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;

    public LinearLayout rootLayout;
    /**
     * Touch point inside rootLayout at the down event; moveView subtracts it from the raw finger
     * position so the view keeps the same offset under the finger while dragged.
     */
    public float downX;
    public float downY;
    /**
     * Raw screen coordinates at the down event and at the latest event; isTap compares the two
     * pairs.
     */
    public float downRawX;
    public float downRawY;
    public float rawX;
    public float rawY;
    public long lastClickTime;

    public FloatViewListener listener;
    public FloatViewParams params = null;
    public boolean isDragging = false;

    @SuppressLint("ClickableViewAccessibility")
    public final OnTouchListener touchListener = (view, event) -> onTouchEvent2(event);
    public int clickCount = 0;
    /**
     * Runs 300 ms after a first tap, and only a lone tap reaches it with a count of 1. A double
     * tap has already set the count to 0, so the still-pending runnable just resets it: taps at 0
     * ms and 200 ms give onDoubleClick at 200 ms and no onSingleClick at 300 ms.
     */
    public final Runnable clickRunnable = new Runnable() {
        @Override
        public void run() {
            if (clickCount == 1 && allowClick && listener != null) {
                listener.onSingleClick();
            }
            clickCount = 0; // 重置点击计数
        }
    };
    // 双击后短时间内屏蔽单击回调
    public boolean allowClick = true;
    /**
     * Posted 1000 ms after a double tap to let single clicks through again; each new double tap
     * reposts it and restarts the 1 s window.
     */
    public final Runnable resetClickRunnable = new Runnable() {
        @Override
        public void run() {
            allowClick = true;
        }
    };

    public int clickTimes = 1;

    private PlayerListener playerListener;

    public FloatView(Context context) {
        super(context);
        init();
    }

    public FloatView(@NonNull Context context, @NonNull FloatViewParams params) {
        super(context);
        this.params = params;
        init();
    }

    /**
     * Exceptions from either step are only printed, so the constructor still returns, possibly
     * with no content added if initView failed part way.
     */
    public final void init() {
        try {
            loadParams();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadParams() {
        this.context = getContext();
        if (params != null) {
            int initialX = params.initialX;
            screenWidth = params.screenWidth;
            screenHeight = params.screenHeight;
            statusBarHeight = params.statusBarHeight;

            int dragAreaHeight = params.dragAreaHeight;
            int viewWidth = params.viewWidth;
            int viewHeight = params.viewHeight;
            float touchSlop = params.touchSlop;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        floatRootView = LayoutInflater.from(getContext()).inflate(R.layout.float_view_inner_layout, this, false);
        playImage = floatRootView.findViewById(R.id.player_status_iv);
        avatarImage = floatRootView.findViewById(R.id.main_mine_avatar_img);
        // The cover is loaded only when a book is already current, from Urls.IMAGE_HOST plus its
        // cover path, with a Glide request tied to the application rather than this view.
        PlayerBook bookShelfBean = PlayerManager.getInstance().getCurrentBook();
        if (null != bookShelfBean) {
            Glide.with(App.getInstance()).load(Urls.IMAGE_HOST + bookShelfBean.cover).into(avatarImage);
        }
        progressBar = floatRootView.findViewById(R.id.CircleProgressBar);

        rootLayout = floatRootView.findViewById(R.id.root_layout);
        rootLayout.setOnTouchListener(touchListener);
        floatRootView.findViewById(R.id.cancel).setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) listener.onClose();
        });

        playImage.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (listener != null) listener.onPlayClick(playImage);
        });

        // Picks the icon by the same rule as onPlayStateChanged, so it matches the player before
        // the first callback arrives.
        if (PlayerManager.getInstance().isPlaying()) {
            playImage.setImageResource(R.drawable.player_float_play_ic);
        } else {
            playImage.setImageResource(R.drawable.player_float_pause_ic);
        }
        // Created here but registered only in onAttachedToWindow.
        playerListener = new PlayerListener() {
            @Override
            public void onProgress(long current, long allTime) {
                // Percentage of elapsed time, computed in float and truncated: 30000 of 120000
                // gives 25.
                int progress = (int) (current * 1.0f / allTime * 100);
                progressBar.setProgress(progress);
            }

            @Override
            public void onStatusChanged(int position) {

            }

            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                if (isPlaying) {
                    playImage.setImageResource(R.drawable.player_float_play_ic);
                } else {
                    playImage.setImageResource(R.drawable.player_float_pause_ic);
                }
            }

            @Override
            public void onChapterChanged(ChaptersEntity chapter) {

            }
        };
        // params must be non-null by now, because updateViewPosition reads params.x and params.y.
        updateViewPosition();
        addView(floatRootView);
    }

    /**
     * A tap while both distances between the down point and the latest raw point are within the
     * scaled touch slop; only the endpoints count, so a drag that ends back near its start is
     * still a tap.
     */
    public final boolean isTap() {
        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float dx = Math.abs(downRawX - rawX);
        float dy = Math.abs(downRawY - rawY);
        return dx <= scaledTouchSlop && dy <= scaledTouchSlop;
    }

    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean onTouchEvent2(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                downX = event.getX();
                downY = event.getY();
                //判断是否点击到内部View
                Rect rect = new Rect();
                floatRootView.getGlobalVisibleRect(rect);
                // A down outside the inner view's visible rect is left unconsumed; every other
                // event returns true.
                if (!rect.contains((int) downX, (int) downY)) return false;
                this.downRawX = event.getRawX();
                this.downRawY = event.getRawY();
                this.rawX = downRawX;
                this.rawY = downRawY;
                break;

            case MotionEvent.ACTION_MOVE:
                this.rawX = event.getRawX();
                this.rawY = event.getRawY();
                // The move that first crosses the slop only sets isDragging; the view starts
                // following on the next move.
                if (!isDragging) {
                    // 判断是否超过点击阈值
                    isDragging = !isTap();
                } else {
                    // 已进入拖动状态
                    moveView();
                }
                break;

            case MotionEvent.ACTION_UP:
                // The first tap schedules clickRunnable for 300 ms. A second tap within 300 ms
                // reports a double click, resets the count and blocks single clicks for 1 s. A
                // later second tap normally finds the count already reset and starts a new pair.
                if (isTap()) {
                    clickCount++;
                    if (clickCount == 1) {
                        // 记录第一次点击时间并启动延时
                        lastClickTime = System.currentTimeMillis();
                        handler.removeCallbacks(clickRunnable);
                        handler.postDelayed(clickRunnable, 300);
                    } else if (clickCount == 2) {
                        if (System.currentTimeMillis() - lastClickTime < 300) {
                            if (listener != null) listener.onDoubleClick();
                            clickTimes++;
                            onDoubleClick();
                            clickCount = 0;
                            allowClick = false;
                            // 1 秒内屏蔽单击回调
                            handler.removeCallbacks(resetClickRunnable);
                            handler.postDelayed(resetClickRunnable, 1000);
                        }
                    }
                }
                isDragging = false;
                break;
        }
        return true;
    }

    public final void onDoubleClick() {
    }

    /**
     * Writes into the shared params object, so holders of getParams see the dragged position.
     */
    public final void updateParams(int x, int y) {
        params.x = x;
        params.y = y;
    }

    public final void updateViewPosition() {
        if (rootLayout == null) {
            return;
        }
        // rootLayout's layout params must be RelativeLayout.LayoutParams or this cast throws;
        // position comes from setX and setY, and the same params are set back.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
        rootLayout.setX(params.x);
        rootLayout.setY(params.y);
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Example: screenWidth 1080, view width 200, rawX 1050 and downX 50 give x = 1000, clamped to
     * 880. The top limit is applied after the bottom one, so it wins if they overlap.
     */
    public final synchronized void moveView() {
        int xInScreen = (int) (rawX - downX);
        int yInScreen = (int) (rawY - downY);
        int maxX = screenWidth - rootLayout.getWidth();
        if (xInScreen < 0) xInScreen = 0;
        if (xInScreen > maxX) xInScreen = maxX;
        int maxY = (screenHeight - rootLayout.getHeight());

        //拖动-底部，不能超出屏幕底部
        if (yInScreen > maxY) {
            yInScreen = maxY;
        }
        //拖动-顶部，不能超出状态栏的高度
        int limitTop = params.statusBarHeight + params.dragAreaHeight;
        if (yInScreen < limitTop) {
            yInScreen = limitTop;
        }
        updateParams(xInScreen, yInScreen);
        updateViewPosition();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playerListener != null) PlayerManager.getInstance().addListener(playerListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the super call, so the player keeps no reference to a detached view.
        if (playerListener != null) PlayerManager.getInstance().removeListener(playerListener);
        super.onDetachedFromWindow();
    }

    @Override
    public FloatViewParams getParams() {
        return params;
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.listener = listener;
    }

}
