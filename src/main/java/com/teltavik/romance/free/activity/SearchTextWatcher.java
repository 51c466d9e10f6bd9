/*
 * Reacts to each edit of the search box through onTextChanged, the only callback that does any
 * work. Empty text hides the clear icon and the suggestion list. Otherwise the icon is shown and
 * the current text is pushed into the activity's debounceSubject.
 */
package com.teltavik.romance.free.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        SearchActivity searchActivity = this.activity;
        // Reads the field itself rather than the callback's charSequence. Empty text emits
        // nothing, so the suggestion list stays hidden until typing resumes.
        if (TextUtils.isEmpty(searchActivity.searchEt.getText().toString())) {
            searchActivity.closeIv.setVisibility(8);
            searchActivity.mSuggestRecyclerview.setVisibility(8);
            return;
        }
        searchActivity.closeIv.setVisibility(0);
        String obj = searchActivity.searchEt.getText().toString();
        PublishSubject searchQuerySubject = searchActivity.debounceSubject;
        // Text typed while debounceSubject is still null is not emitted.
        if (searchQuerySubject != null) {
            searchQuerySubject.onNext(obj);
        }
    }
}
