/*
 * Builds a chapter-list side panel for a book. onCreate inflates the layout, binds the navigation
 * view through ButterKnife, and sizes the window against the screen of the owning
 * BookDetailActivity. It then fills the view from bookDetail and categoryList. The caller must
 * assign activity, bookDetail and categoryList before the dialog is first shown, because onCreate
 * reads them there.
 */
package com.teltavik.romance.free.wigets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.BookDetailActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

import config.CachePaths;

import app.display.CursorUtils;

import java.util.List;

public class ChapterDialog extends Dialog {

    @BindView(R.id.chapterNavigationView)
    ChapterNavigationView mChapterNavigationView;
    public BookDetailEntity bookDetail;
    public List categoryList;
    /**
     * Owning activity; onCreate reads its resources for the screen size and passes it to setCover,
     * so it must be set before show.
     */
    public BookDetailActivity activity;


    public ChapterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chapter_layout);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        BookDetailActivity context = activity;

        if (window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // Width is the screen width minus 100 dp in pixels; for example, if 100 dp converts to
            // 300 px, a 1080 px screen gives a 780 px panel.
            lp.width = displayMetrics.widthPixels - CursorUtils.dpToPx(context, 100.0D);
            // -1 is MATCH_PARENT, so the panel spans the full height and LEFT gravity pins it to
            // the left edge.
            lp.height = -1;
            window.setAttributes(lp);
            window.setGravity(Gravity.LEFT);
        }
        // A null book, or a null or empty list, skips header, cover, listener and list setup,
        // leaving an unfilled panel.
        if (this.bookDetail == null || categoryList == null || categoryList.size() <= 0) {
            return;
        }
        mChapterNavigationView.setBookNameTv(this.bookDetail.name);
        mChapterNavigationView.setAuthor(this.bookDetail.author);
        mChapterNavigationView.setCover(context, CachePaths.imageUrl + this.bookDetail.cover);
        mChapterNavigationView.setScrollToPosition(0);
        mChapterNavigationView.setCategoryItemClickListener(new ChapterClickListener(this));

        mChapterNavigationView.setCategoryList(this.categoryList);

    }

}
