/*
 * Both tests build the search page with a plain intent and then act on its fields directly.
 * setText on searchEt drives the suggestion lookup, and onEditorAction with IME_ACTION_DONE stands
 * for the keyboard's search key. Suggestions, results, the hint word and the server report all
 * arrive after the triggering call. Each check is therefore preceded by Screen.waitUntil on the
 * state it reads. History comes from the greenDAO helper singleton, whose first entry is expected
 * to be the word just searched.
 */
package com.teltavik.romance.free.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.teltavik.romance.free.data.db.helper.SearchHistoryHelper;
import com.teltavik.romance.free.data.entitys.BookEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Screen;
import testing.StandInServer;

/**
 * Search, opened from Discover: typing asks the server for suggestions, the keyboard's search
 * action lists the server's matches, keeps the word in the search history (greenDAO) and reports
 * it to the server; with nothing typed the hint word is searched.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void suggestsThenFindsTheBookAndKeepsTheWord() throws Exception {
        SearchActivity search = open();
        search.searchEt.setText("clockm");
        Screen.waitUntil(() -> !search.suggestList.isEmpty());
        assertEquals(View.VISIBLE, search.mSuggestRecyclerview.getVisibility());
        assertEquals(1, search.suggestList.size());
        assertEquals("The Clockmaker's Apprentice", search.suggestList.get(0).name);

        // The typed word, not the suggestion's full name, is what gets stored, as the history
        // check below shows.
        search.searchEt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Screen.waitUntil(() -> !search.resultList.isEmpty());
        assertEquals("The Clockmaker's Apprentice", ((BookEntity) search.resultList.get(0)).name);
        assertEquals("clockm", SearchHistoryHelper.getsInstance().getHistory().get(0).content);
        // The search report is a separate request that can land after the results, so it gets its
        // own wait.
        Screen.waitUntil(() -> StandInServer.server.requests().contains("POST /e/search_record"));
        assertTrue(StandInServer.server.requests().contains("POST /e/search_record"));
    }

    @Test
    public void withNothingTypedTheHintWordIsSearched() throws Exception {
        SearchActivity search = open();
        // The hint from the layout is kept so the wait below can tell when the page has replaced
        // it with a hint word.
        CharSequence layoutHint = search.searchEt.getHint();
        Screen.waitUntil(() -> !String.valueOf(search.searchEt.getHint()).equals(String.valueOf(layoutHint)));
        String hint = search.searchEt.getHint().toString();

        // With the field empty, searching fills it with the hint word. The text, the history and
        // the result list all follow that word.
        search.searchEt.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(hint, search.searchEt.getText().toString());
        assertEquals(hint, SearchHistoryHelper.getsInstance().getHistory().get(0).content);
        Screen.waitUntil(() -> search.resultRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.resultRecyclerView.getVisibility());
    }

    /**
     * setup() creates, starts and resumes the page before any test step touches it.
     */
    private static SearchActivity open() {
        StandInServer.server.baseUrl();
        // Discover's search bar starts the page with a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }
}
