/*
 * Wraps a page layout in a frame with loading and error overlays, switches which overlay shows,
 * and styles the status and navigation bars. getLayout creates the two overlay views that the
 * onShow methods toggle, so those methods only have an effect after it has run. Subclasses enable
 * a transparent status bar by overriding setTransparentStatusEnable and react to the error view's
 * click by overriding netRetry.
 */
package com.teltavik.romance.free.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.noober.background.BackgroundLibrary;
import com.teltavik.romance.free.R;

import androidx.core.graphics.ColorUtils;

public class BaseActivity extends BaseAppCompatActivity {

    public View loadingView;      //加载中视图
    public View errorView;          //网络错误视图

    /**
     * Returns a new FrameLayout rather than the inflated page, so callers must use the returned
     * view as content for the overlays to exist. Children are added page, error, loading, so
     * loading is drawn above error, and error above the page. It starts with loading visible and
     * error gone.
     */
    public View getLayout(int resId) {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        // Inflated with no parent, so the layout attributes on the root of resId are not applied;
        // addView then gives it FrameLayout's default match_parent size.
        View pageLayout = LayoutInflater.from(this).inflate(resId, null, false);
        // The overlays are inflated against the frame with attachToRoot false, so their root
        // layout attributes apply, but they are attached only below, in a fixed order.
        loadingView = LayoutInflater.from(this).inflate(R.layout.view_loading_layout, frameLayout, false);
        loadingView.setVisibility(View.VISIBLE);
        errorView = LayoutInflater.from(this).inflate(R.layout.view_net_error,frameLayout,false);
        errorView.setVisibility(View.GONE);
        // The click is wired to book_shelf_tv_empty inside the error layout; netRetry does nothing
        // unless a subclass overrides it.
        errorView.findViewById(R.id.book_shelf_tv_empty).setOnClickListener(v -> {
            netRetry(v);
        });

        frameLayout.addView(pageLayout);
        frameLayout.addView(errorView);
        frameLayout.addView(loadingView);
        // Insets are applied to the whole frame, so page and overlays are shifted together.
        adjustViewForSystemBars(frameLayout);
        return frameLayout;
    }

    public void netRetry(View v) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both the window setup and BackgroundLibrary.inject run before super.onCreate, ahead of
        // the activity's own setup.
        if (setTransparentStatusEnable())
            setTransparentStatus();
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
    }


    // 页面显示加载数据视图
    public void onShowDataView() {
        // Hides both overlays so the page shows through. The null checks cover calls made before
        // getLayout, and any exception is swallowed.
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    // 页面显示空视图
    public void onShowEmptyView() {
        // The empty state reuses the error view, so it shows the same book_shelf_tv_empty click
        // leading to netRetry.
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }

            if (errorView != null) {
                errorView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
        }
    }

    // 页面显示加载视图
    public void onShowLoadingView() {

        // Puts the loading view back over the page and hides the error view.
        try {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
            }

            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    public void setNavigationBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    public void setStatusBar(int color) {
        // System bar background drawing must be enabled and the translucent flag cleared for
        // setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(color);
        // White has luminance 1.0, which is at least 0.5, so SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is
        // set; black has 0.0, so all flags are cleared. setSystemUiVisibility replaces the whole
        // flag set, so either branch also drops the layout flags set by setTransparentStatus.
        if (ColorUtils.calculateLuminance(color) >= 0.5) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
    }

    /**
     * Returns false here, so onCreate skips setTransparentStatus unless a subclass overrides this.
     */
    public boolean setTransparentStatusEnable() {
        return false;
    }

    /**
     * 设置透明状态栏
     */
    public void setTransparentStatus() {
        Window window = getWindow();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar, and
        // colour 0 is fully transparent; clearing the translucent flag and enabling background
        // drawing lets that colour apply.
        int systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
    }

    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
