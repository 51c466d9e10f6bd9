/*
 * Binds a book-mall section of type 54: a label, a three-column grid of at most six books shown
 * through BookMallFooterAdapter, and a more button handled by MallClickListener. convert builds a
 * new layout manager and adapter on every bind, using the context and tabName set on this
 * delegate.
 */
package app.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.adapter.BookMallFooterAdapter;
import app.base.BaseAdapter;
import app.decoration.ItemSpacingDecoration;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class GridBooksDelegate extends BaseAdapter {

    /**
     * Must be set before binding. It builds the grid's layout manager and is handed to the footer
     * adapter.
     */
    public Context context;

    public String tabName;

    @Override
    public int getItemType() {
        return 54;
    }

    /**
     * itemView 的 resource layout id
     *
     * @return id
     */
    @Override
    public int getLayoutId() {
        return R.layout.book_city_top_more6_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {
        BookMallEntity item = (BookMallEntity) o;
        // Rows of any other type are left untouched.
        if (item.type != 54) {
            return;
        }
        String label = item.label;
        if (!TextUtils.isEmpty(label)) {
            holder.setText(R.id.label_tv, item.label);
        } else {
            // Cleared explicitly because view holders are reused and would otherwise keep a
            // previous section's label.
            holder.setText(R.id.label_tv, "");
        }
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        Context context = this.context;
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Decorations survive holder reuse, so spacing is added only on the first bind to avoid
        // stacking gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            int decoration = AppUtils.dpToPx(11);
            recyclerView.addItemDecoration(new ItemSpacingDecoration(decoration, 2));
        }

        holder.getView(R.id.more).setOnClickListener(new MallClickListener(this, item, holder, 6));

        List<BookMallEntity.DetailBean> detail = item.detail;
        // When detail is null, the more button is hidden and the grid's adapter is cleared.
        if (detail != null) {
            // More is shown only when books exist beyond the six displayed; exactly six books hide
            // it.
            if (detail.size() > 6) {
                holder.getView(R.id.more).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.more).setVisibility(View.GONE);
            }
            List<BookMallEntity.DetailBean> mDataList = new ArrayList<>();
            // Copies at most the first six entries. For example, 9 books give a full grid of 6 and
            // a visible more button.
            for (int i = 0; i < item.detail.size(); i++) {
                if (i >= 6) {
                    break;
                }
                mDataList.add(item.detail.get(i));
            }
            BookMallFooterAdapter adapter = new BookMallFooterAdapter(0, mDataList);
            adapter.context = context;
            // The footer adapter receives the section label as its keyword and tabName as its
            // source.
            adapter.keyword = label;
            adapter.source = tabName;
            adapter.setup();
            recyclerView.setAdapter(adapter);
        } else {
            holder.getView(R.id.more).setVisibility(View.GONE);
            recyclerView.setAdapter(null);
        }
    }

}
