/*
 * Serves two screens through one object, with the int field meaning something different for each.
 * When built from BookDetailActivity, threshold is 260dp converted to pixels. onScrollChange then
 * shows the title and fills the title bar with the activity's scrollState colour once the scroll
 * passes it, and clears both otherwise. When built from GuideActivity, threshold is a slot index,
 * and onNext writes each emitted string into mDesc1, mDesc2 or mDesc3.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.teltavik.romance.free.base.BaseActivity;

import app.display.CursorUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ScrollTitleListener implements ConsecutiveScrollerLayout.OnScrollChangeListener, Observer {
    public final BaseActivity activity;
    public final int threshold;

    public ScrollTitleListener(GuideActivity activity, int threshold) {
        this.activity = activity;
        this.threshold = threshold;
    }

    @Override
    public void onScrollChange(View v, int y, int oldScrollY, int scrollState) {
        int threshold = this.threshold;
        // The cast to BookDetailActivity means this method only works on an object built with the
        // BookDetailActivity constructor.
        BookDetailActivity ownerActivity = (BookDetailActivity) activity;
        // The comparison is strictly greater, so at exactly the threshold the bar gets colour 0
        // and the title turns INVISIBLE, which keeps its layout space.
        if (y > threshold) {
            ownerActivity.bookTitleLayout.setBackgroundColor(ownerActivity.scrollState);
            ownerActivity.titleTv.setVisibility(View.VISIBLE);
        }
        else {
            ownerActivity.bookTitleLayout.setBackgroundColor(0);
            ownerActivity.titleTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSubscribe(Disposable s) {

    }

    @Override
    public void onNext(Object o) {
        String str = (String) o;
        GuideActivity activity = (GuideActivity) this.activity;
        try {
            if (activity.isUIFinish()) {
                return;
            }
            // Indexes 0 to 2 pick a description view; any other value drops the string, and so
            // does an exception from the views.
            switch (threshold) {
                case 0:
                    activity.mDesc1.setText(str);
                    return;
                case 1:
                    activity.mDesc2.setText(str);
                    return;
                case 2:
                    activity.mDesc3.setText(str);
                    return;
                default:
                    return;
            }
        }
        catch (Exception exception) {
            return;
        }
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    public ScrollTitleListener(BookDetailActivity bookDetailActivity) {
        this.activity = bookDetailActivity;
        this.threshold = CursorUtils.dpToPx(bookDetailActivity, 260.0d);
    }
}
