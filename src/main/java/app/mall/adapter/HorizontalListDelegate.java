/*
 * Binds a mall section of type 53 to a single horizontal row of book cards. At most the first ten
 * books are shown through a BookReviewAdapter, and a "more" button is visible only when the
 * section holds more than ten. The button's MallClickListener gets the delegate, the entity, the
 * holder and code 3. The adapter receives context, sourcePage under bookId and the label under
 * bookName, so those delegate fields must be set first.
 */
package app.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BookReviewAdapter;
import app.decoration.ItemSpacingDecoration;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppUtils;

public final class HorizontalListDelegate extends BaseAdapter {

    public Context context;
    public String sourcePage;

    @Override
    public final int getItemType() {
        return 53;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o, int i) {
        BookMallEntity item = (BookMallEntity) o;
        if (item.type == 53) {
            List<BookMallEntity.DetailBean> data = item.detail;
            // The empty-string branch clears a title left on a recycled view.
            if (!TextUtils.isEmpty(item.label)) {
                baseViewHolder.setText(R.id.label_tv, item.label);
            } else {
                baseViewHolder.setText(R.id.label_tv, "");
            }
            RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recyclerView);
            LinearLayoutManager lm = new LinearLayoutManager(getContext());
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(lm);
            // The RecyclerView is reused across binds, so the 16dp spacing decoration is added
            // only the first time; adding it on every bind would stack the spacing.
            if (recyclerView.getItemDecorationCount() == 0) {
                int spacing = AppUtils.dpToPx(16);
                ItemSpacingDecoration decoration = new ItemSpacingDecoration(0);
                decoration.setSpacing(spacing);
                recyclerView.addItemDecoration(decoration);
            }
            // The click listener is attached before the null check, so it is replaced on every
            // bind even when the button ends up hidden.
            baseViewHolder.getView(R.id.more).setOnClickListener(new MallClickListener(this, item, baseViewHolder, 3));
            // With a null detail list, the button is hidden and the list's adapter cleared.
            if (data != null) {
                // Twelve books show the button and list books 0 to 9; exactly ten hide it and list
                // all ten.
                if (data.size() > 10) {
                    baseViewHolder.getView(R.id.more).setVisibility(View.VISIBLE);
                } else {
                    baseViewHolder.getView(R.id.more).setVisibility(View.GONE);
                }
                ArrayList<BookMallEntity.DetailBean> temp = new ArrayList();
                // The loop copies indices below ten, so temp holds min(size, 10) books in their
                // original order.
                for (int i2 = 0; i2 < data.size(); i2++) {
                    if (i2 < 10) {
                        temp.add(data.get(i2));
                    }
                }
                String bookName = item.label;
                BookReviewAdapter adapter = new BookReviewAdapter(0, temp);
                adapter.context = this.context;
                adapter.bookId = sourcePage;
                adapter.bookName = bookName;
                adapter.setup();
                recyclerView.setAdapter(adapter);
            } else {
                baseViewHolder.getView(R.id.more).setVisibility(View.GONE);
                recyclerView.setAdapter(null);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.book_city_horizontal_list;
    }
}
