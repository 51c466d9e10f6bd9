/*
 * Shows a book's cover, title, author and chapter count above a vertical chapter list with a
 * draggable navigate bar. The constructor inflates and binds the layout, then wires the adapter,
 * the layout manager, the bar's touch listener and two scroll listeners, which keeps the list and
 * the bar linked both ways. The selected chapter lives in static fields, and setScrollToPosition
 * uses them to move the list and refresh the highlighted rows.
 */
package com.teltavik.romance.free.wigets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import butterknife.BindView;
import butterknife.ButterKnife;
import app.ui.chapter.BookChapterAdapter;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import chapter.ChapterItem;

public class ChapterNavigationView extends FrameLayout {

    /**
     * Static, so every instance of this view reads and writes the same selection; previousPosition
     * starts at 0.
     */
    public static int selectPosition = 0;
    public static int previousPosition;
    public final BookChapterAdapter categoryAdapter;
    public final LinearLayoutManager layoutManager;
    /**
     * Receives the show and hide messages for the navigate bar; the touch listener queues a hide
     * HIDE_DELAY milliseconds after a drag ends.
     */
    public final NavigationHandler navigationHandler = new NavigationHandler(this);
    public final ArrayList categoryList = new ArrayList();

    @BindView(R.id.cover)
    ImageView bookCoverIv;

    @BindView(R.id.name)
    TextView bookNameTv;

    @BindView(R.id.recyclerView)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.category_navigate_iv)
    ImageView categoryNavigateBar;

    @BindView(R.id.author)
    TextView authorTv;

    @BindView(R.id.chapters)
    TextView chaptersTv;

    /**
     * Raw screen Y of the last drag event on the bar, used to compute the delta of each move.
     */
    public float lastTouchY;
    public boolean navigateBarVisible = false;
    /**
     * Cleared while the bar is being dragged and set again when the drag ends or is cancelled.
     */
    public boolean hideEnabled = true;
    public static final int MSG_NAVIGATE_BAR_SHOW = 1;
    public static final int MSG_NAVIGATE_BAR_HIDE = 2;
    public static final int HIDE_DELAY = 1000;

    public ChapterNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.chapter_navigation_view, this);
        // Binding has to come before the lines below, because the bound fields stay null until it
        // runs.
        ButterKnife.bind(this, this);

        categoryAdapter = new BookChapterAdapter(R.layout.item_category, 0, null);
        categoryRecyclerView.setAdapter(categoryAdapter);
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        categoryRecyclerView.setLayoutManager(layoutManager);

        categoryNavigateBar.setOnTouchListener(new NavigateBarTouchListener(this));

        categoryRecyclerView.addOnScrollListener(new CategoryScrollListener(this));

        categoryRecyclerView.addOnScrollListener(new NavigateBarScrollListener(this, 1));
    }

    /**
     * Chooses how to bring a position into view. At or above the first visible row it jumps there.
     * Inside the visible rows it smooth-scrolls by that child's top so the row lands at the top;
     * for example, first 10 and position 12 use child 2. Below the last visible row it jumps and
     * then smooth-scrolls one more screen height.
     */
    public void scrollToPosition(int position) {
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisibleItemPosition) {
            categoryRecyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            final int top = categoryRecyclerView.getChildAt(position - firstVisibleItemPosition).getTop();
            categoryRecyclerView.smoothScrollBy(0, top);
        } else {
            categoryRecyclerView.scrollToPosition(position);
            categoryRecyclerView.smoothScrollBy(0, categoryRecyclerView.computeVerticalScrollExtent());
        }
    }

    public void setCategoryItemClickListener(OnItemClickListener categoryItemClickListener) {
        categoryAdapter.setOnItemClickListener(categoryItemClickListener);
    }

    public void setCategoryList(List<ChapterItem> chapterItems) {
        // Fills the list only once: if the adapter already holds items the call is ignored, while
        // an earlier empty list still allows a later fill.
        if (categoryAdapter == null || (categoryAdapter.getData() != null && categoryAdapter.getData().size() > 0)) {
            return;
        }
        categoryList.clear();
        categoryList.addAll(chapterItems);
        categoryAdapter.setList(categoryList);
        chaptersTv.setText(chapterItems.size() + " Chapters");
    }

    public void setCover(BaseActivity activity, String cover) {
        com.bumptech.glide.Glide.with(activity).load(cover).into(bookCoverIv);
    }

    public void setAuthor(String author) {
        authorTv.setText(author);
    }

    public void setBookNameTv(String bookNameTv) {
        this.bookNameTv.setText(bookNameTv);
    }

    /**
     * Notifies both the new and the previous row so each rebinds, then records the new row as
     * previous for the next call.
     */
    public void setScrollToPosition(int selectPosition) {
        ChapterNavigationView.selectPosition = selectPosition;
        scrollToPosition(ChapterNavigationView.selectPosition);
        categoryAdapter.notifyItemChanged(ChapterNavigationView.selectPosition);
        categoryAdapter.notifyItemChanged(previousPosition);
        previousPosition = ChapterNavigationView.selectPosition;
    }
}
