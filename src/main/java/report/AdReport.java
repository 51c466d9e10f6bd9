package report;

import com.teltavik.romance.free.activity.reader.ChapterPager;
import com.teltavik.romance.free.activity.reader.PageView;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.bean.NnLockEntity;

import java.util.List;

import ads.AdHelper;
import chapter.ChapterItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the server's answer to POST user/unlock after an unlock ad was watched. Code 0 unlocks
 * the chapters the server lists (chapterId when it lists none) in the reader's chapter list and
 * reports success; anything else, or a failed request, leaves the chapter locked.
 */
public final class AdReport implements Observer<NnLockEntity> {

    public PageView pageView;
    public String chapterId;
    public AdHelper callback;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NnLockEntity entity) {
        requestComplete();
        if (entity != null && entity.code == 0) {
            List<String> unlocked = entity.data;
            ChapterPager loader = pageView == null ? null : pageView.pageLoader;
            if (loader != null) {
                for (Object item : loader.chapters) {
                    ChapterItem chapter = (ChapterItem) item;
                    if (unlocked != null && !unlocked.isEmpty()
                            ? unlocked.contains(chapter.chapterId)
                            : chapter.chapterId != null && chapter.chapterId.equals(chapterId)) {
                        chapter.unlock = true;
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (callback != null) {
            callback.onFailure(entity == null || entity.msg == null ? "Unlock failed" : entity.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        requestComplete();
        if (callback != null) {
            callback.onFailure("Bad network, please try again");
        }
    }

    @Override
    public void onComplete() {
    }

    private void requestComplete() {
        ReaderActivity activity = pageView == null ? null : pageView.activity;
        if (activity != null) {
            activity.onRestRequestComplete();
        }
    }
}
