/*
 * Submits a search when the keyboard's action key is pressed in the search box. Empty input falls
 * back to the hint text.
 */
package com.teltavik.romance.free.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchSubmitListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchSubmitListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        // 6 is EditorInfo.IME_ACTION_DONE. Blank input searches the hint instead, for example the
        // hot-search word that ActivityEventHandler placed there.
        if (i2 == 6) {
            String trim = searchActivity.searchEt.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                trim = searchActivity.searchEt.getHint().toString().trim();
            }
            searchActivity.mSuggestRecyclerview.setVisibility(8);
            searchActivity.refreshSearchResult(trim);
            searchActivity.hideKeyboard();
            // Returning true consumes the Done action; every other action returns false so the
            // default handling still runs.
            return true;
        }
        int i3 = SearchActivity.DEFAULT_CODE;
        searchActivity.getClass();
        return false;
    }
}
