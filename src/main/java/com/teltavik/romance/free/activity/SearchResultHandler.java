/*
 * Handles two book-list events, with data holding a different type for each. As an item click
 * listener on BookDetailActivity's chapter list, data is the BookDetailEntity, and a click opens
 * ReaderActivity at the clicked chapter. As an RxJava Observer for SearchActivity, data is the
 * search query string. Each response replaces the result list, moves tags that match the query to
 * the front, adds a not-found header when empty, sets a footer tip, and appends any recommended
 * books after a separator row.
 */
package com.teltavik.romance.free.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.BookDetailEntity;
import com.teltavik.romance.free.data.entitys.BookEntity;
import com.teltavik.romance.free.data.entitys.SearchResultEntity;

import app.analytics.Analytics;
import app.handlers.BookResultAdapter;
import app.util.AppUtils;

import java.util.Collections;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SearchResultHandler implements OnItemClickListener, Observer {
    public final BaseActivity activity;
    public final Object data;

    public SearchResultHandler(BaseActivity activity, Object obj) {
        this.activity = activity;
        this.data = obj;
    }

    /**
     * 从书籍详情的目录列表点击目录
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int itemPosition) {
        BookDetailActivity owner = (BookDetailActivity) activity;
        // The item position is both the scroll target and the chapter index given to the reader,
        // so list rows must map one-to-one to chapters.
        owner.navigationView.setScrollToPosition(itemPosition);
        owner.mDrawLayout.closeDrawer(Gravity.LEFT);
        String id = ((BookDetailEntity) data).id;
        String name = ((BookDetailEntity) data).name;
        String author = ((BookDetailEntity) data).author;
        String cover = ((BookDetailEntity) data).cover;
        int chapterIndex = itemPosition;
        String fromPage = "ChapterList";
        ReaderActivity.gotoActivity(
            (BookDetailActivity) activity,
            id,
            name,
            author,
            cover,
            chapterIndex,
            fromPage);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object result) {
        SearchResultEntity search = (SearchResultEntity) result;
        SearchActivity owner = (SearchActivity) activity;
        // Nothing changes once the activity's UI reports finished.
        if (owner.isUIFinish()) {
            return;
        }
        owner.resultRecyclerView.setVisibility(View.VISIBLE);
        // Old results are cleared on every response, before the empty check, so an empty answer
        // still empties the list.
        owner.resultList.clear();
        if (((SearchResultEntity) search.data).result != null && ((SearchResultEntity) search.data).result.size() != 0) {
            BookResultAdapter adapter = owner.resultAdapter;
            // Headers are removed only when results exist, which also drops any not-found image
            // left from an earlier empty response.
            adapter.removeAllHeaderView();


            owner.resultList.addAll(((SearchResultEntity) search.data).result);
            int itemCount = 0;
            while (itemCount < owner.resultList.size()) {
                int tag = 0;
                while (tag < ((BookEntity) owner.resultList.get(itemCount)).tags.size()) {
                    // A tag matches when the lower-cased query contains it, and each match is
                    // swapped into slot 0, so the last match wins. For example, tags [a,b,c] with
                    // b and c both in the query become [b,a,c] and then [c,a,b].
                    boolean sameTag = ((String) data).toLowerCase().contains(((BookEntity) owner.resultList.get(itemCount)).tags.get(tag).toLowerCase());
                    if (sameTag) {
                        Collections.swap(((BookEntity) owner.resultList.get(itemCount)).tags, 0, tag);
                    }
                    tag++;
                }
                itemCount++;
            }
        }
        else {
            ImageView mImgView = new ImageView(owner);
            mImgView.setImageResource(R.mipmap.not_found_book_bg);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            lp2.gravity = Gravity.CENTER;
            lp2.setMargins(0, AppUtils.dpToPx(50), 0, AppUtils.dpToPx(30));
            mImgView.setLayoutParams(lp2);
            BaseQuickAdapter adapter2 = owner.resultAdapter;
            // Both a null and an empty result list reach this branch and get the not-found header.
            adapter2.setHeaderView(mImgView, 0, LinearLayout.VERTICAL);
        }

        ImageView mImgView2 = new ImageView(owner);
        mImgView2.setImageResource(R.mipmap.bottom_tip);
        LinearLayout.LayoutParams lp2_2 = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            AppUtils.dpToPx(80));
        lp2_2.gravity = Gravity.CENTER;
        mImgView2.setLayoutParams(lp2_2);
        lp2_2.setMargins(0, 0, 0, AppUtils.dpToPx(12));
        BaseQuickAdapter adapter3 = owner.resultAdapter;
        // The footer tip is set after every response, whether results were found or not.
        adapter3.setFooterView(mImgView2, 0, LinearLayout.VERTICAL);


        if (((SearchResultEntity) search.data).recommend != null) {
            // The empty BookEntity with item type 1 is added as the separator row whenever
            // recommend is non-null, even if that list is empty; the analytics event below fires
            // only when it has items.
            BookEntity bookEntity2 = new BookEntity();
            bookEntity2.setItemType(1);
            owner.resultList.add(bookEntity2);

            for (BookEntity book : ((SearchResultEntity) search.data).recommend) {
                // Each recommended book is flagged before it joins resultList after the separator.
                book.searchRecommend = true;
            }
            owner.resultList.addAll(((SearchResultEntity) search.data).recommend);
        }
        if (((SearchResultEntity) search.data).recommend != null
            && ((SearchResultEntity) search.data).recommend.size() > 0) {
            Analytics.getInstance().logEvent("Search_Rec_Show");
        }
        // One refresh covers both the search results and the recommendations added above.
        owner.resultAdapter.notifyDataSetChanged();
    }

    /**
     * The subscription is stored on SearchActivity.disposable; this handler never disposes it.
     */
    @Override
    public void onSubscribe(Disposable d) {
        ((SearchActivity) activity).disposable = d;
    }
}
