/*
 * Each request's subscription is kept on the pager in a field chosen by kind, and kind 0 tells the
 * activity when its request ends.
 */
package com.teltavik.romance.free.activity.reader;

import android.os.Looper;

import chapter.ChapterItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observes a chapter content request. Kind 0 shows the chapter and caches it,
 * any other kind only caches the content.
 */
public final class ReaderRequestObserver implements Observer {

    public final int kind;
    public final ChapterPager presenter;
    public final ChapterItem chapter;

    public ReaderRequestObserver(ChapterPager presenter, ChapterItem chapter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.chapter = chapter;
    }

    private final void ignoreComplete() {}

    private final void ignoreError(Throwable e) {}

    @Override
    public final void onSubscribe(Disposable w) {
        switch (kind) {
            case 0:
                // Kind 0 stores its subscription in mStartRequestListener and the other kinds in
                // mFinishRequestListener, so the pager holds the latest subscription of each kind.
                presenter.mStartRequestListener = w;
                return;
            default:
                presenter.mFinishRequestListener = w;
        }
    }

    @Override
    public final void onNext(Object o) {
        switch (kind) {
            case 0:
                String s = (String)o;
                ChapterPager presenter = this.presenter;
                ChapterItem chapter = this.chapter;
                // The text is shown first, then the activity is notified, then the text is stored
                // under the chapter id. Last, an idle handler of kind 1 is queued to run when the
                // current thread's message queue goes idle.
                presenter.showChapterPages(chapter, s);
                // onRestRequestComplete also runs from onError or onComplete, so for kind 0 it can
                // run more than once per request.
                presenter.activity.onRestRequestComplete();
                ChapterCacheManager.getInstance().saveChapterInfo(chapter.chapterId, s);
                Looper.myQueue().addIdleHandler(new ReaderIdleHandler(presenter, 1));
                return;
            default:
                // Other kinds only cache the text, and their errors and completion are ignored.
                ChapterCacheManager.getInstance().saveChapterInfo(this.chapter.chapterId, (String)o);
        }
    }

    @Override
    public final void onError(Throwable err) {
        switch (kind) {
            case 0:
                presenter.activity.onRestRequestComplete();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                presenter.activity.onRestRequestComplete();
                return;
            default:
                return;
        }
    }
}
