/*
 * Shows search suggestions and colours the part of each name that matches the typed keyword at its
 * start.
 */
package app.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.SearchLenovoResultEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public final class SearchSuggestionAdapter extends BaseQuickAdapter {
    /**
     * Must be non-null when rows bind, because convert calls toLowerCase on it.
     */
    public String keyword;

    public SearchSuggestionAdapter(int layoutResourceId, List<SearchLenovoResultEntity.Resultdata.SuggestionNamedata> data) {
        super(layoutResourceId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object object) {
        SearchLenovoResultEntity.Resultdata.SuggestionNamedata item = (SearchLenovoResultEntity.Resultdata.SuggestionNamedata) object;
        SpannableStringBuilder style = new SpannableStringBuilder(item.name);
        String start = keyword;
        // Case-insensitive prefix test: keyword "lov" against "Love Story" matches, so characters
        // 0 to 3 ("Lov") are coloured, while "A Love" doesn't match and stays plain.
        if (item.name.toLowerCase().startsWith(start.toLowerCase())) {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4394")),
                    0, start.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.name, style);
    }
}
