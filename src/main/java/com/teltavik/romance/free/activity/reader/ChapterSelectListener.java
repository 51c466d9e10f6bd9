/*
 * Makes a tap on a chapter-list row jump the reader to that chapter and then close the side
 * drawer.
 */
package com.teltavik.romance.free.activity.reader;

import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import listener.ItemSelectListener;

public final class ChapterSelectListener implements OnItemClickListener, ItemSelectListener {
    public final ReaderActivity activity;

    public ChapterSelectListener(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter thiz, View view, int position) {
        // The adapter position is used directly as the chapter index, so the list rows must run in
        // chapter order starting at 0.
        activity.pageView.skipToChapter(position);
        activity.mDlSlide.closeDrawer(Gravity.START);
    }
}
