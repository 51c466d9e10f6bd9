/*
 * Serves two mall section kinds, chosen by the variant passed to the constructor. Variant 0 binds
 * a type 60 ranking card and any other variant binds a type 56 tag card. getItemType, getLayoutId
 * and convert all switch on the same variant, so item type, layout and binding stay matched. The
 * ranking card fills three horizontal three-row grids for the hot, potential and author lists,
 * each capped at six entries, and wires three RankTabClickListener headers plus a
 * RankMoreClickListener. The tag card rebuilds a FlowLayout with one styled, clickable text view
 * per tag.
 */
package app.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotMediumTextView;

import java.util.List;

import app.adapter.AuthorRankAdapter2;
import app.adapter.BookMallRankAdapter;
import app.adapter.BookRankAdapter;
import app.display.CursorUtils;
import app.decoration.ItemSpacingDecoration;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppUtils;

public final class RankTagsDelegate extends BaseAdapter {

    public String sourcePage;
    /**
     * Fixed at construction, so one instance always reports the same item type and layout.
     */
    public final int variant;

    public RankTagsDelegate(int i) {
        this.variant = i;
    }

    @Override
    public final int getItemType() {
        switch (this.variant) {
            case 0:
                return 60;
            default:
                return 56;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item, int position) {
        // Every path in case 0 ends in break, so a ranking item never falls through into the tag
        // branch.
        switch (this.variant) {
            case 0: {
                BookMallEntity entity = (BookMallEntity) item;
                String sourcePage = this.sourcePage;
                try {
                    // All three lists must be non-null, or nothing is bound and the card keeps its
                    // old contents. Any exception thrown during binding is caught and ignored,
                    // which can leave the card partly bound.
                    if (entity.type == 60 && entity.hot_list != null && entity.potential_list != null && entity.author_list != null) {
                        baseViewHolder.setText(R.id.label_tv, entity.label);
                        RecyclerView rv0 = (RecyclerView) baseViewHolder.getView(R.id.recyclerview);
                        // Horizontal orientation with span count 3 lays each list out as three
                        // rows, so six entries fill two columns.
                        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv0.setLayoutManager(layoutManager);
                        int size = entity.hot_list.size();
                        // Ten hot entries are cut to the first six; four stay as they are. subList
                        // returns a view over entity.hot_list rather than a copy.
                        List<BookMallEntity.HotListBean> subList = size > 6 ? entity.hot_list.subList(0, 6) : entity.hot_list;
                        String label = entity.label;
                        final Context context = getContext();
                        // The hot adapter gets the label as title and sourcePage as subtitle. The
                        // potential adapter below gets them as tag and category, and the author
                        // adapter only a context.
                        BookRankAdapter bookRankAdapter = new BookRankAdapter(R.layout.item_home_rank_hot_layout, subList);
                        bookRankAdapter.context = context;
                        bookRankAdapter.title = label;
                        bookRankAdapter.subtitle = sourcePage;
                        rv0.setAdapter(bookRankAdapter);
                        RecyclerView rv1 = (RecyclerView) baseViewHolder.getView(R.id.recyclerview1);
                        LinearLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 3);
                        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv1.setLayoutManager(layoutManager1);
                        int size2 = entity.potential_list.size();
                        // The potential list gets the same six-entry cap.
                        List<BookMallEntity.PotentialListBean> subList2 = size2 > 6 ? entity.potential_list.subList(0, 6) : entity.potential_list;
                        String label1 = entity.label;
                        final Context context2 = getContext();
                        BookMallRankAdapter bookMallRankAdapter = new BookMallRankAdapter(R.layout.item_home_rank_hot_layout, subList2);
                        bookMallRankAdapter.context = context2;
                        bookMallRankAdapter.tag = label1;
                        bookMallRankAdapter.category = sourcePage;
                        rv1.setAdapter(bookMallRankAdapter);
                        RecyclerView rv2 = (RecyclerView) baseViewHolder.getView(R.id.recyclerview2);
                        LinearLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);
                        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv2.setLayoutManager(layoutManager2);
                        // The author grid is the only one given spacing, 18dp from CursorUtils. It
                        // is added once, because the recycled view keeps its decorations across
                        // binds.
                        if (rv2.getItemDecorationCount() == 0) {
                            int spacing = CursorUtils.dpToPx(getContext(), 18.0);
                            final ItemSpacingDecoration decoration = new ItemSpacingDecoration(1);
                            decoration.setSpacing(spacing);
                            rv2.addItemDecoration(decoration);
                        }
                        int size3 = entity.author_list.size();
                        // The author list gets the same six-entry cap.
                        List<BookMallEntity.AuthorListBean> subList3 = size3 > 6 ? entity.author_list.subList(0, 6) : entity.author_list;
                        final Context context3 = getContext();
                        AuthorRankAdapter2 authorRankAdapter = new AuthorRankAdapter2(R.layout.item_home_rank_author_layout, subList3);
                        authorRankAdapter.context = context3;
                        rv2.setAdapter(authorRankAdapter);
                        // The indices 0, 1 and 2 line up with the hot, new and author headers.
                        // Only these listeners change which of the three grids is visible.
                        baseViewHolder.getView(R.id.hot_tv).setOnClickListener(new RankTabClickListener(rv0, rv1, rv2, baseViewHolder, 0));
                        baseViewHolder.getView(R.id.new_tv).setOnClickListener(new RankTabClickListener(rv0, rv1, rv2, baseViewHolder, 1));
                        baseViewHolder.getView(R.id.author_tv).setOnClickListener(new RankTabClickListener(rv0, rv1, rv2, baseViewHolder, 2));
                        // The "more" listener receives the delegate, all three grids and code 1.
                        baseViewHolder.getView(R.id.more).setOnClickListener(new RankMoreClickListener(this, rv0, rv1, rv2, 1));
                        break;
                    }
                    break;
                } catch (Exception e) {
                    break;
                }
            }
            default: {
                BookMallEntity entity3 = (BookMallEntity) item;
                if (entity3.type == 56) {
                    // Unlike the ranking card, an empty label leaves the previous title in place
                    // instead of clearing it.
                    if (!TextUtils.isEmpty(entity3.label)) {
                        baseViewHolder.setText(R.id.label_tv, entity3.label);
                    }
                    FlowLayout flowLayout = (FlowLayout) baseViewHolder.getView(R.id.tags_flowLayout);
                    flowLayout.setMaxLines(2);
                    List<String> list = entity3.tags;
                    // removeAllViews runs only inside this branch, so a null or empty tag list
                    // leaves any tag views from an earlier bind in place.
                    if (list != null && list.size() > 0) {
                        flowLayout.removeAllViews();
                        for (String tag : entity3.tags) {
                            RobotMediumTextView tagTv = new RobotMediumTextView(getContext());
                            // Each tag is 28dp tall with content width, an 8dp right and 16dp
                            // bottom margin, and 12dp horizontal padding.
                            int dp = AppUtils.dpToPx(28);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, dp);
                            layoutParams.setMargins(0, 0, AppUtils.dpToPx(8), AppUtils.dpToPx(16));
                            tagTv.setGravity(Gravity.CENTER);
                            tagTv.setText(tag);
                            // Tags stay on one line, are at most 20 ems wide, and are cut with an
                            // ellipsis at the end.
                            tagTv.setLines(1);
                            tagTv.setMaxEms(20);
                            tagTv.setEllipsize(TextUtils.TruncateAt.END);
                            tagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                            tagTv.setPadding(AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12), 0);
                            tagTv.setTextColor(Color.parseColor("#996EFF"));
                            tagTv.setBackgroundResource(R.drawable.round_14_33996eff);
                            tagTv.setLayoutParams(layoutParams);
                            // The click listener receives code 28, this delegate and the tag's
                            // text.
                            tagTv.setOnClickListener(new ActionClickListener(28, this, tag));
                            flowLayout.addView(tagTv);
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        switch (variant) {
            case 0:
                return R.layout.book_city_rank_layout;
            default:
                return R.layout.book_city_tags_layout;
        }
    }
}
