/*
 * Turns a server list of shelf entries into LibBookBean rows for HistoryActivity's adapter, then
 * reveals the data view. Success and failure both end in onShowDataView. On failure the adapter is
 * not given a new list.
 */
package app.handlers;

import app.ads2.RequestObserver;
import com.teltavik.romance.free.activity.HistoryActivity;
import com.teltavik.romance.free.data.bean.LibBookBean;
import com.teltavik.romance.free.data.entitys.BookShelfListNetEntity;
import com.teltavik.romance.free.data.entitys.ReadProgressEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.teltavik.romance.free.data.bean.BaseEntity;

public final class HistoryLoadCallback extends RequestObserver {
    public final HistoryActivity activity;

    public HistoryLoadCallback(HistoryActivity historyActivity, HistoryActivity activity) {
        // The second activity argument goes to the base class with mode 0, the list mode, while
        // the field keeps the first argument.
        super(activity, false, 0);
        this.activity = historyActivity;
    }

    @Override // app.ads2.RequestObserver
    public final void onList(List list) {
        // Skips all work once the activity reports its UI finished, so a late response does not
        // touch that screen's adapter.
        if (this.activity.isUIFinish()) {
            return;
        }
        ArrayList<LibBookBean> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be a BookShelfListNetEntity, or the cast throws
            // ClassCastException; a null list fails at iterator().
            BookShelfListNetEntity bookShelfListNetEntity = (BookShelfListNetEntity) it.next();
            LibBookBean libBookBean = new LibBookBean();
            libBookBean.isRecommend = false;
            libBookBean.bookId = bookShelfListNetEntity.id;
            libBookBean.title = bookShelfListNetEntity.name;
            libBookBean.cover = bookShelfListNetEntity.cover;
            libBookBean.author = bookShelfListNetEntity.author;
            libBookBean.chaptersCount = bookShelfListNetEntity.chapter_count;
            libBookBean.with_audio = bookShelfListNetEntity.with_audio;
            ReadProgressEntity readProgressEntity = bookShelfListNetEntity.read_progress;
            // Without read progress, lastReadChapterPos stays at whatever LibBookBean sets by
            // default.
            if (readProgressEntity != null) {
                libBookBean.lastReadChapterPos = readProgressEntity.chapter_index;
            }
            arrayList.add(libBookBean);
        }
        // The whole converted list goes to the adapter in one setList call; an empty response
        // passes an empty list.
        this.activity.adapter.setList(arrayList);
        this.activity.onShowDataView();
    }

    @Override // app.ads2.RequestObserver
    public final void onRequestError(int errorCode, String msg) {
        this.activity.onShowDataView();
    }

    /** This observer's mode delivers list answers only, so no single entity ever arrives here. */
    @Override // app.ads2.RequestObserver
    public void onEntity(BaseEntity s) {
    }
}
