/*
 * Builds the shelf list from two server answers. The user's shelf entries become non-recommended
 * BookShelfDbBeans, and recommended books are then appended, skipping ids already on the shelf and
 * ids stored as deleted recommendations. Each shelf entry's sort time is chosen from its
 * read-progress, shelf-update and edit times. Each type-57 recommendation block also clears the
 * stored recommended books through CollBookHelper. Shelf books come first, each group in server
 * order.
 */
package com.teltavik.romance.free.fragment;

import android.text.TextUtils;

import app.util.AppUtils;

import com.teltavik.romance.free.data.db.dbbean.BookShelfDbBean;
import com.teltavik.romance.free.data.db.helper.CollBookHelper;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.data.entitys.BookShelfListNetEntity;
import com.teltavik.romance.free.data.entitys.BookShelfNewEntity;
import com.teltavik.romance.free.data.entitys.ReadProgressEntity;

import java.util.ArrayList;
import java.util.HashSet;

public final class ShelfMerger {
    public final LibraryFragment fragment;

    public ShelfMerger(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    public final ArrayList merge(Object obj, Object obj2) {
        BookShelfListNetEntity bookShelfListNetEntity = (BookShelfListNetEntity) obj;
        BookShelfNewEntity bookShelfNewEntity = (BookShelfNewEntity) obj2;
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        // A non-zero code skips all shelf entries, but recommendations are still added below.
        if (bookShelfListNetEntity.code == 0) {
            if (bookShelfListNetEntity.data != null && bookShelfListNetEntity.data.size() > 0) {
                for (int i = 0; i < bookShelfListNetEntity.data.size(); i++) {
                    BookShelfListNetEntity bookShelfListNetEntity2 = (BookShelfListNetEntity) bookShelfListNetEntity.data.get(i);
                    BookShelfDbBean bookShelfDbBean = new BookShelfDbBean();
                    bookShelfDbBean.set_id(bookShelfListNetEntity2.id);
                    bookShelfDbBean.setName(bookShelfListNetEntity2.name);
                    bookShelfDbBean.setAuthor(bookShelfListNetEntity2.author);
                    bookShelfDbBean.setCover(bookShelfListNetEntity2.cover);
                    // Server shelf entries always start as not updated and not recommended.
                    bookShelfDbBean.setIsUpdate(false);
                    bookShelfDbBean.setIsRecommend(false);
                    String str = bookShelfListNetEntity2.update_time;
                    LibraryFragment libraryFragment = this.fragment;
                    // The trimmed update_time serves as the edit time for sorting, while the raw
                    // update_time is what gets stored on the bean.
                    String trimTimeZone = LibraryFragment.trimTimeZone(libraryFragment, str);
                    bookShelfDbBean.setUpdate_time(bookShelfListNetEntity2.update_time);
                    bookShelfDbBean.setWith_audio(bookShelfListNetEntity2.with_audio);
                    String trimTimeZone2 = LibraryFragment.trimTimeZone(libraryFragment, bookShelfListNetEntity2.shelf_updated_at);
                    ReadProgressEntity readProgressEntity = bookShelfListNetEntity2.read_progress;
                    if (readProgressEntity != null) {
                        bookShelfDbBean.setChapter_index(readProgressEntity.chapter_index);
                        AppUtils.logInfo("LibraryFragment", "net:" + bookShelfDbBean.getName() + "--read_progress chapterindex:" + bookShelfListNetEntity2.read_progress.chapter_index);
                        // The progress time falls back to shelf_updated_at. It is then weighed
                        // against the edit time: if only one is present that one is used, if both
                        // are present getLatestTime picks the later, and if neither is present the
                        // time is now minus i seconds. For example, i = 3 gives three seconds
                        // before now, so later entries come out slightly older.
                        String trimTimeZone3 = LibraryFragment.trimTimeZone(libraryFragment, bookShelfListNetEntity2.read_progress.updated_at);
                        if (TextUtils.isEmpty(trimTimeZone3) && !TextUtils.isEmpty(trimTimeZone2)) {
                            trimTimeZone3 = trimTimeZone2;
                        }
                        // newest of progress time and edit time, else a time staggered by list position
                        bookShelfDbBean.setSortlocaltime(TextUtils.isEmpty(trimTimeZone3) && !TextUtils.isEmpty(trimTimeZone) ? trimTimeZone
                                : !TextUtils.isEmpty(trimTimeZone3) && TextUtils.isEmpty(trimTimeZone) ? trimTimeZone3
                                : !TextUtils.isEmpty(trimTimeZone3) && !TextUtils.isEmpty(trimTimeZone) ? LibraryFragment.getLatestTime(trimTimeZone3, trimTimeZone)
                                : AppUtils.formatDate(System.currentTimeMillis() - i * 1000, "yyyy-MM-dd'T'HH:mm:ss"));
                        AppUtils.logInfo("LibraryFragment", app.helpers.AppUtils.appendFourStrings(new StringBuilder("net:").append(bookShelfDbBean.getName()).append("--lastReadTime:").append(bookShelfDbBean.getSortlocaltime()).append("---editTime:").append(trimTimeZone), "---progressTime:", trimTimeZone3, "---shelf_updated_at:", trimTimeZone2));
                    } else {
                        // Without read progress only shelf_updated_at is used; if it is empty, the
                        // sort time and chapter_index stay unset.
                        if (!TextUtils.isEmpty(trimTimeZone2)) {
                            bookShelfDbBean.setSortlocaltime(trimTimeZone2);
                        }
                        AppUtils.logError("LibraryFragment", "net:" + bookShelfDbBean.getName() + "--lastReadTime:" + bookShelfDbBean.getSortlocaltime() + "---editTime:" + trimTimeZone + "---progressTime null  ---shelf_updated_at:" + trimTimeZone2);
                    }
                    bookShelfDbBean.setChapter_count(bookShelfListNetEntity2.chapter_count);
                    arrayList.add(bookShelfDbBean);
                    // The ids collected here stop recommendations from repeating shelf books.
                    hashSet.add(bookShelfListNetEntity2.id);
                }
            }
        }
        // Deleted recommendation ids are stored as a JSON string set under DELETE_RECOMMEND_IDS
        // and join the same skip set. A value that fails to parse is ignored, leaving only the
        // shelf ids.
        String deletedIds = AppUtils.getString2("DELETE_RECOMMEND_IDS", "");
        try {
            HashSet hashSet2 = (HashSet) AppUtils.fromJsonType(deletedIds, new StringSetTypeToken().getType());
            if (hashSet2 != null && hashSet2.size() > 0) {
                for (String id : (HashSet<String>) hashSet2) {
                    hashSet.add(id);
                }
            }
        } catch (Exception unused) {
        }
        // A null or empty recommendation answer adds nothing and leaves the stored recommended
        // books alone.
        if (bookShelfNewEntity != null && bookShelfNewEntity.data != null && bookShelfNewEntity.data.size() > 0) {
            for (int j = 0; j < bookShelfNewEntity.data.size(); j++) {
                BookShelfNewEntity.DataBean dataBean = (BookShelfNewEntity.DataBean) bookShelfNewEntity.data.get(j);
                // Only blocks of type 57 are read; all other blocks are skipped.
                if (dataBean.type == 57) {
                    if (dataBean.detail != null && dataBean.detail.size() > 0) {
                        int size = dataBean.detail.size();
                        for (int k = 0; k < size; k++) {
                            BookMallEntity.DetailBean detailBean = (BookMallEntity.DetailBean) dataBean.detail.get(k);
                            if (!hashSet.contains(detailBean.id)) {
                                BookShelfDbBean bookShelfDbBean2 = new BookShelfDbBean();
                                bookShelfDbBean2.set_id(detailBean.id);
                                bookShelfDbBean2.setName(detailBean.name);
                                bookShelfDbBean2.setAuthor(detailBean.author);
                                bookShelfDbBean2.setCover(detailBean.cover);
                                bookShelfDbBean2.setIsUpdate(false);
                                bookShelfDbBean2.setIsRecommend(true);
                                // Recommendations get chapter_index -1 and no sort time here.
                                bookShelfDbBean2.setChapter_index(-1);
                                bookShelfDbBean2.setWith_audio(detailBean.with_audio);
                                arrayList.add(bookShelfDbBean2);
                                AppUtils.logWarn("LibraryFragment", "recommend:" + bookShelfDbBean2.getName());
                            }
                        }
                    }
                    // deleteRecommendBook runs once per type-57 block, even one with no details,
                    // after that block's books are collected.
                    CollBookHelper.getsInstance().deleteRecommendBook();
                }
            }
        }
        return arrayList;
    }
}
