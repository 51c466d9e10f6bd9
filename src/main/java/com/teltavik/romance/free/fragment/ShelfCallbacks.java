/*
 * One class serves as several callbacks for the library shelf screen, and the kind given at
 * construction chooses what apply does. Kinds 2 and 6 ignore the incoming Long and return
 * fetchNetData() or buildBookList(). Kind 5 merges server shelf beans with their local database
 * records. Any other kind compares a freshly built list with what the adapter shows. accept
 * applies a List result to the adapter or skips any other value, and re-renders the history either
 * way. onItemClick routes taps by item type, onRefresh reloads when online, and getSpanSize sizes
 * grid cells.
 */
package com.teltavik.romance.free.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.analytics.Analytics;
import app.debug.ui.BaseLoadingFragment;
import app.util.AppUtils;

import com.teltavik.romance.free.activity.MainActivity;
import com.teltavik.romance.free.activity.reader.ReaderActivity;
import com.teltavik.romance.free.data.bean.LibBookBean;
import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ShelfCallbacks implements OnRefreshListener, Consumer<Object>, Function<Object, Object>, OnItemClickListener, GridSpanSizeLookup {
    public final int kind;
    public final BaseLoadingFragment fragment;

    public ShelfCallbacks(BaseLoadingFragment baseLoadingFragment, int i) {
        this.kind = i;
        this.fragment = baseLoadingFragment;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // The tick value is not read; only its arrival triggers the network fetch.
                Long delay = (Long) obj;
                return ((LibraryFragment) this.fragment).fetchNetData();
            case 5:
                List list = (List) obj;
                // The beans are changed in place and collected into a new list in the same order,
                // one output per input.
                List arrayList = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    BookShelfDbBean bookShelfDbBean = (BookShelfDbBean) list.get(i);
                    BookShelfDbBean findBookById = CollBookHelper.getsInstance().findBookById(bookShelfDbBean.get_id());
                    // A local record with the same id decides the recommend flag, the update flag
                    // and the sort time. A bean without a local record keeps its server values
                    // unless it is a recommendation.
                    if (findBookById != null) {
                        // A book stored as recommended stays recommended and keeps its stored sort
                        // time, or gets the current time if none is stored.
                        if (findBookById.getIsRecommend()) {
                            bookShelfDbBean.setIsRecommend(true);
                            if (TextUtils.isEmpty(findBookById.getSortlocaltime())) {
                                bookShelfDbBean.setSortlocaltime(AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss"));
                            } else {
                                bookShelfDbBean.setSortlocaltime(findBookById.getSortlocaltime());
                            }
                        } else {
                            bookShelfDbBean.setIsRecommend(false);
                            // For example, a server chapter_count of 120 against 118 stored marks
                            // the book as updated; an equal or lower count leaves the flag as the
                            // server bean had it.
                            if (bookShelfDbBean.getChapter_count() > findBookById.getChapter_count()) {
                                bookShelfDbBean.setIsUpdate(true);
                            }
                            // The later of the server and stored sort times wins. If the
                            // comparison throws, the error is logged and the server time stays.
                            try {
                                bookShelfDbBean.setSortlocaltime(LibraryFragment.getLatestTime(bookShelfDbBean.getSortlocaltime(), findBookById.getSortlocaltime()));
                                AppUtils.logError("LibraryFragment", "find db collBookBean.getLastRead():" + bookShelfDbBean.getSortlocaltime() + "---dbBean.getSortlocaltime():" + findBookById.getSortlocaltime());
                            } catch (Exception e) {
                                AppUtils.logError("LibraryFragment", "lastestTime error:" + e.toString() + "----title:" + bookShelfDbBean.getName());
                            }
                        }
                        // A non-empty stored name replaces the name from the server.
                        if (!TextUtils.isEmpty(findBookById.getName())) {
                            bookShelfDbBean.setName(findBookById.getName());
                        }
                    } else if (bookShelfDbBean.getIsRecommend()) {
                        Calendar instance = Calendar.getInstance();
                        instance.setTime(new Date());
                        // Field 5 is Calendar.DATE, so a recommendation with no local record is
                        // dated 300 days back plus one more day per list position: i = 0 gets 300
                        // days ago, i = 2 gets 302.
                        instance.add(5, -300 - i);
                        bookShelfDbBean.setSortlocaltime(AppUtils.formatDate(instance.getTime().getTime(), "yyyy-MM-dd'T'HH:mm:ss"));
                    }
                    arrayList.add(bookShelfDbBean);
                }
                return arrayList;
            case 6:
                Long tick = (Long) obj;
                // As with kind 2, the tick only triggers the list rebuild.
                return ((LibraryFragment) this.fragment).buildBookList();
            default:
                List list2 = (List) obj;
                LibraryFragment libraryFragment2 = (LibraryFragment) this.fragment;
                try {
                    List items;
                    BaseQuickAdapter recyclerAdapter = libraryFragment2.adapter;
                    if (recyclerAdapter != null) {
                        items = recyclerAdapter.getData();
                    } else {
                        items = null;
                    }
                    // When the adapter is empty or not yet created, the new list is always
                    // returned and therefore applied.
                    if (items != null && items.size() > 0) {
                        // When the adapter shows items but the new list is null or empty, this
                        // check is skipped and the no-refresh marker is returned as well.
                        if (list2 != null && list2.size() > 0 && items.size() > 0) {
                            LibBookBean libBookBean = (LibBookBean) list2.get(0);
                            LibBookBean libBookBean2 = (LibBookBean) items.get(0);
                            // A different id, last read chapter or recommend flag on the first
                            // book counts as a change; later books are not compared.
                            if (!libBookBean.bookId.equals(libBookBean2.bookId) || libBookBean.lastReadChapterPos != libBookBean2.lastReadChapterPos) {
                                return list2;
                            }
                            if (libBookBean.isRecommend != libBookBean2.isRecommend) {
                                return list2;
                            }
                        }
                        // same first book as shown: a non-list result means no refresh
                        return new Object();
                    }
                    return list2;
                } catch (Exception e) {
                    // Any exception during the comparison falls back to applying the new list.
                    return list2;
                }
        }
    }

    @Override
    public final void accept(Object obj) {
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        // A List replaces the adapter data and ends pull-to-refresh. Any other object, such as the
        // marker from the comparison in apply, leaves the adapter unchanged.
        if (obj instanceof List) {
            AppUtils.logInfo("LibraryFragment", "onMyResume need refresh");
            libraryFragment.showContent();
            libraryFragment.adapter.setList((List) obj);
            if (libraryFragment.mSmartRefreshLayout != null) {
                libraryFragment.mSmartRefreshLayout.finishRefresh();
            }
        } else {
            AppUtils.logInfo("LibraryFragment", "onMyResume no refresh");
        }
        // renderHistory runs on both paths, so the history part is redrawn even when the list is
        // not.
        libraryFragment.renderHistory();
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter recyclerAdapter, @NonNull View view, int i) {
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        // Position i indexes the adapter's current data, so the tap must come from that adapter's
        // list.
        LibBookBean libBookBean = (LibBookBean) recyclerAdapter.getData().get(i);
        int i2 = libBookBean.type;
        // Types 3 and 4 both open MainActivity, type 1 opens the book in the reader, and any other
        // type does nothing.
        if (i2 == 3) {
            Analytics.getInstance().logEvent("Shelf_AddMore_Click");
            libraryFragment.startActivity(new Intent(libraryFragment.getActivity(), MainActivity.class));
        } else if (i2 == 1) {
            // The analytics source separates recommended shelf entries from the other shelf books.
            if (libBookBean.isRecommend) {
                Analytics.getInstance().logMainBookClick("ShelfRecommend", "", libBookBean.bookId, libBookBean.title);
            } else {
                Analytics.getInstance().logMainBookClick("BookShelf", "", libBookBean.bookId, libBookBean.title);
            }
            // The reader's id, name, author and cover come from the local database record for this
            // id, not from the list bean.
            BookShelfDbBean findBookById = CollBookHelper.getsInstance().findBookById(libBookBean.bookId);
            ReaderActivity.gotoActivity(libraryFragment.getActivity(), findBookById.get_id(), findBookById.getName(), findBookById.getAuthor(), findBookById.getCover(), "BookShelf");
        } else if (i2 == 4) {
            Analytics.getInstance().logEvent("Shelf_AddMore_Click");
            libraryFragment.startActivity(new Intent(libraryFragment.getActivity(), MainActivity.class));
        }
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LibraryFragment libraryFragment = (LibraryFragment) this.fragment;
        // When offline, the refresh is ended at once so the spinner stops, and nothing is loaded.
        if (!AppUtils.isNetworkAvailable()) {
            SmartRefreshLayout smartRefreshLayout = libraryFragment.mSmartRefreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }
        } else if (libraryFragment.getContext() != null) {
            libraryFragment.loadData(false);
        }
    }

    /**
     * Kind 4: the shelf grid has three columns; the type-4 row (the "add books" cell of an empty
     * shelf) takes the whole row, every other row one column.
     */
    @Override
    public final int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position) {
        return viewType == 4 ? gridLayoutManager.getSpanCount() : 1;
    }
}
