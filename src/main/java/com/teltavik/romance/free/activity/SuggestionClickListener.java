/*
 * Handles a tap on a search suggestion. It fills the box with the suggested name, saves it to
 * search history with the current time, and logs Search_Relevant_Click with the name and id. It
 * then opens that book's detail screen with "search" as the source and hides the keyboard.
 */
package com.teltavik.romance.free.activity;

import android.view.View;

import app.rx.RxUtils;

import com.teltavik.romance.free.data.db.dbbean.SearchHistoryBean;
import com.teltavik.romance.free.data.db.helper.SearchHistoryHelper;

import java.util.HashMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class SuggestionClickListener implements OnItemClickListener {
    public final SearchActivity activity;

    public SuggestionClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter recyclerAdapter, View view, int i2) {
        SearchActivity searchActivity = this.activity;
        // The watcher is detached while setting the text, so this change does not trigger
        // onTextChanged and send a new suggestion query. It is reattached right after.
        searchActivity.searchEt.removeTextChangedListener(searchActivity.textWatcher);
        searchActivity.searchEt.setText(searchActivity.suggestList.get(i2).name);
        searchActivity.searchEt.addTextChangedListener(searchActivity.textWatcher);
        // The history entry stores the tapped name with System.currentTimeMillis() as its time in
        // milliseconds.
        SearchHistoryHelper.getsInstance().saveHistory(new SearchHistoryBean(searchActivity.suggestList.get(i2).name, Long.valueOf(System.currentTimeMillis())));
        HashMap hashMap = new HashMap();
        hashMap.put("bookName", searchActivity.suggestList.get(i2).name);
        RxUtils.putAndLogEvent(hashMap, "BookID", searchActivity.suggestList.get(i2).id, "Search_Relevant_Click", hashMap);
        BookDetailActivity.gotoActivity(searchActivity, searchActivity.suggestList.get(i2).id, searchActivity.suggestList.get(i2).name, "search");
        searchActivity.hideKeyboard();
    }
}
