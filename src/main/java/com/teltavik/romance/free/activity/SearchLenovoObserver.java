/*
 * Receives search suggestions for the typed text and logs each event under the "rxjava_search"
 * tag. A non-empty suggestion_name list replaces suggestList, records the current input as the
 * adapter's keyword and shows the list. A null at any level, or an empty list, hides it.
 */
package com.teltavik.romance.free.activity;

import android.text.TextUtils;

import app.util.AppUtils;

import com.teltavik.romance.free.data.bean.BaseEntity;
import com.teltavik.romance.free.data.entitys.SearchLenovoResultEntity;

public final class SearchLenovoObserver extends io.reactivex.rxjava3.observers.DisposableObserver {
    public final SearchActivity activity;

    public SearchLenovoObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onComplete() {
        AppUtils.logInfo("rxjava_search", "onComplete");
    }

    @Override
    public final void onError(Throwable th2) {
        AppUtils.logInfo("rxjava_search", "onError:" + th2);
    }

    @Override
    public final void onNext(Object obj) {
        BaseEntity baseEntity = (SearchLenovoResultEntity) obj;
        AppUtils.logInfo("rxjava_search", "onNext:" + AppUtils.toJson(baseEntity));
        SearchActivity searchActivity = this.activity;
        // Each level is null-checked before the next one is read, so a partial response hides the
        // list instead of throwing.
        if (baseEntity != null && baseEntity.data != null && ((SearchLenovoResultEntity) baseEntity.data).result != null && ((SearchLenovoResultEntity) baseEntity.data).result.suggestion_name != null && ((SearchLenovoResultEntity) baseEntity.data).result.suggestion_name.size() > 0) {
            searchActivity.mSuggestRecyclerview.setVisibility(0);
            searchActivity.suggestList.clear();
            searchActivity.suggestList.addAll(((SearchLenovoResultEntity) baseEntity.data).result.suggestion_name);
            // The keyword is read from the box now, which can differ from the text that produced
            // these suggestions.
            searchActivity.suggestAdapter.keyword = searchActivity.searchEt.getText().toString();
            searchActivity.suggestAdapter.notifyDataSetChanged();
            // If the box was cleared while the request was pending, the list is still refilled but
            // hidden again.
            if (TextUtils.isEmpty(searchActivity.searchEt.getText().toString())) {
                searchActivity.mSuggestRecyclerview.setVisibility(8);
                return;
            }
            return;
        }
        searchActivity.mSuggestRecyclerview.setVisibility(8);
    }
}
