package com.teltavik.romance.free.wigets.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;

/**
 * A chapter tapped in book detail's chapter drawer opens the reader at that chapter (the list
 * position is the chapter index) and closes the drawer.
 */
public final class ChapterClickListener implements OnItemClickListener {

    public final ChapterDialog dialog;

    public ChapterClickListener(ChapterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookDetailEntity book = dialog.bookDetail;
        ReaderActivity.gotoActivity(dialog.activity, book.id, book.name, book.author, book.cover, position,
                "ChapterList");
        dialog.dismiss();
    }
}
