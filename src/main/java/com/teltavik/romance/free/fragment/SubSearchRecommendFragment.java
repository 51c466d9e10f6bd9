/*
 * Shows the search page's recommendations: saved search history as chips in one flow layout and a
 * list of books as highlighted chips in another, each set to two lines. initViews builds the
 * history chips and wires the trash icon to a FragmentClickListener of kind 1, which clears the
 * history and calls showHistory again. showBooks is filled by callers with BookEntity items. Chip
 * clicks go to ActionClickListener, with kind 4 and the chip view for history and kind 3 and the
 * book for books.
 */
package com.teltavik.romance.free.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.db.dbbean.SearchHistoryBean;
import com.teltavik.romance.free.data.db.helper.SearchHistoryHelper;
import com.teltavik.romance.free.data.entitys.BookEntity;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;

import app.debug.ui.BaseLoadingFragment;
import app.util.AppUtils;

import java.util.List;

public class SubSearchRecommendFragment extends BaseLoadingFragment {
    /**
     * Filled by SubSearchRecommendFragment_ViewBinding from the layout returned by getLayoutId.
     */
    @BindView(R.id.trash_iv)
    ImageView trashIv;

    @BindView(R.id.tags_flowLayout)
    FlowLayout tagsFlowLayout;
    @BindView(R.id.books_flowLayout)
    FlowLayout booksFlowLayout;

    @BindView(R.id.history_layout)
    RelativeLayout historyLayout;

    public SubSearchRecommendFragment() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.sub_search_recommed_layout;
    }

    @Override
    public final void initViews() {
        showHistory();
        trashIv.setOnClickListener(new FragmentClickListener(this, 1));
        showContent();
    }

    public final void showHistory() {
        List<SearchHistoryBean> historyBeans = SearchHistoryHelper.getsInstance().getHistory();
        // With no saved history, both the header row and the chip area are hidden; the method
        // returns before removeAllViews, so any older chips stay in the hidden layout.
        if (historyBeans.size() == 0) {
            historyLayout.setVisibility(View.GONE);
            tagsFlowLayout.setVisibility(View.GONE);
            return;
        } else {
            historyLayout.setVisibility(View.VISIBLE);
            tagsFlowLayout.setVisibility(View.VISIBLE);
        }


        tagsFlowLayout.setMaxLines(2);

        if (tagsFlowLayout != null) {
            // Old chips are removed first, so a repeated call, such as after clearing the history,
            // rebuilds the list instead of appending to it.
            tagsFlowLayout.removeAllViews();
            for (SearchHistoryBean content : historyBeans) {
                String tag = content.content;
                RobotMediumTextView view = new RobotMediumTextView(getContext());
                // Each chip is wrap-content wide and 28 dp tall, with a 16 dp top margin and an 8
                // dp right margin, all passed through AppUtils.dpToPx.
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(28));
                params.setMargins(0, AppUtils.dpToPx(16), AppUtils.dpToPx(8), 0);
                view.setGravity(Gravity.CENTER);
                view.setText(tag);
                view.setLines(1);
                // One line of at most 20 ems, ellipsized at the end, so a long query is cut with
                // an ellipsis.
                view.setMaxEms(20);
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setPadding(AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12), 0);
                view.setTextColor(Color.parseColor("#B4BAC1"));
                view.setBackgroundResource(R.drawable.round_13_tag);
                view.setLayoutParams(params);
                view.setOnClickListener(new ActionClickListener(4,this, view));
                tagsFlowLayout.addView(view);
            }
        }
    }

    /**
     * Each item is cast to BookEntity, so any other type throws ClassCastException. The books
     * layout is made visible even when data is empty, leaving it with no chips.
     */
    public final void showBooks(List data){
        booksFlowLayout.setVisibility(View.VISIBLE);
        booksFlowLayout.setMaxLines(2);
        if (booksFlowLayout != null) {
            booksFlowLayout.removeAllViews();
            for (Object content : data) {
                BookEntity book = (BookEntity) content;
                String tag = book.name;
                RobotMediumTextView view = new RobotMediumTextView(getContext());
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(28));
                params.setMargins(0, AppUtils.dpToPx(16), AppUtils.dpToPx(8), 0);
                view.setGravity(Gravity.CENTER);
                view.setText(tag);
                view.setLines(1);
                view.setMaxEms(20);
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setPadding(AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12), 0);
                view.setTextColor(Color.parseColor("#996EFF"));
                view.setBackgroundResource(R.drawable.round_14_33996eff);
                view.setCompoundDrawablePadding(AppUtils.dpToPx(8));
                // The hot icon sits left of the title with an 8 dp gap; these chips use a purple
                // text color and background in place of the grey history style.
                view.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.hot_icon),null,null,null);
                view.setLayoutParams(params);
                // Kind 3 receives the BookEntity itself, whereas history chips pass their view.
                view.setOnClickListener(new ActionClickListener(3,this, book));
                booksFlowLayout.addView(view);
            }
        }
    }
}
