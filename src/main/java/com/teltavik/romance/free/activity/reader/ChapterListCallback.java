/*
 * Turns the server's chapter-and-progress response into the pager's chapter list and start
 * position, then asks the pager to load that chapter. A request error closes the reader after a
 * toast. When restoreProgress is set, the caller's chapter index replaces the server's progress.
 */
package com.teltavik.romance.free.activity.reader;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.BookChapterProgressEntity;
import com.teltavik.romance.free.data.entitys.ChaptersEntity;
import com.teltavik.romance.free.data.entitys.ReadProgressEntity;

import chapter.ChapterItem;
import app.ads2.RequestObserver;
import app.util.ToastUtils;

/**
 * Callback for loading the chapter list (book progress + chapters).
 * Applies the list to {@link ChapterPager}; on error closes the reader.
 */
public final class ChapterListCallback extends RequestObserver {

    public final ChapterPager presenter;
    public final ReaderActivity activity;
    public final String bookId;
    public final String bookName;
    public final boolean restoreProgress;
    /**
     * This is the requested chapter, used only when restoreProgress is true.
     */
    public final int chapterIndex;

    public ChapterListCallback(ChapterPager presenter, ReaderActivity hostView,
                               String bookId, String bookName, boolean restoreProgress,
                               int chapterIndex, ReaderActivity activity) {
        super(hostView, false, 1);
        this.presenter = presenter;
        this.activity = activity;
        this.bookId = bookId;
        this.bookName = bookName;
        this.restoreProgress = restoreProgress;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final void onRequestError(int code, String uiStatable) {
        // The reader cannot show anything without the list, so a failure ends the activity.
        ToastUtils.showToast(0, "Bad network, please try again");
        activity.finish();
    }

    @Override
    public final void onEntity(BaseEntity t) {
        BookChapterProgressEntity value = (BookChapterProgressEntity)t;
        ChapterPager presenter = this.presenter;
        // The list is rebuilt from scratch, so repeated loads never duplicate entries.
        presenter.chapters.clear();
        int i = 0;
        while (i < value.chapters.size()) {
            ChaptersEntity chapterEntity = value.chapters.get(i);
            ChapterItem itemBean = new ChapterItem(bookId, bookName, chapterEntity.id, chapterEntity.name);
            itemBean.unlock = chapterEntity.unlock;
            presenter.chapters.add(itemBean);
            i = i + 1;
        }
        // This runs after the list is complete, so download state is computed for every chapter.
        presenter.updateDownloadState();
        if (restoreProgress) {
            int chaptersSize = presenter.chapters.size();
            int index = chapterIndex;

            // Clamp the requested chapter to the last available one
            if (index >= chaptersSize) i = presenter.chapters.size() - 1;
            else i = index;

            // Reading starts at the top of the chosen chapter. For example, with 10 chapters and
            // chapterIndex 15, i becomes 9 and the page becomes 0.
            value.read_progress.chapter_index = i;
            value.read_progress.page_index = 0;
        }
        ReadProgressEntity b2 = value.read_progress;
        presenter.readProgress = b2;
        presenter.chapterIndex = b2.chapter_index;
        // The same clamp guards the server's own index, so 12 against 10 chapters becomes 9.
        if (presenter.chapterIndex >= value.chapters.size()) presenter.chapterIndex = value.chapters.size() - 1;

        if (presenter.chapters == null) {
            presenter.activity.finish();
            return;
        }

        // This needs chapters, chapterIndex and readProgress to be set as above.
        presenter.loadChapter();
    }

    /** Unused: this request delivers one entity (mode 1), never a list. */
    @Override
    public final void onList(java.util.List s) {
    }
}
