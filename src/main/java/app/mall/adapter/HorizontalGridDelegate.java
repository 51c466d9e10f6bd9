/*
 * Binds a mall section of type 52: it sets the section title and shows the section's books in a
 * horizontally scrolling grid through a BookDetailAdapter. The adapter receives this delegate's
 * context, its sourcePage under bookId, and the label under bookName, and setup is called after
 * those fields are assigned. context and sourcePage must be set on the delegate before binding.
 */
package app.mall.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import java.util.List;

import app.adapter.BookDetailAdapter;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class HorizontalGridDelegate extends BaseAdapter {

    public Context context;
    public String sourcePage;

    @Override
    public final int getItemType() {
        return 52;
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object obj, int i) {
        BookMallEntity item = (BookMallEntity) obj;
        if (item.type == 52) {
            List<BookMallEntity.DetailBean> detailList = item.detail;
            // The empty-string branch clears a title left on a recycled view when the label is
            // null or empty.
            if (!TextUtils.isEmpty(item.label)) {
                viewHolder.setText(R.id.label_tv, item.label);
            } else {
                viewHolder.setText(R.id.label_tv, "");
            }
            RecyclerView rv = (RecyclerView) viewHolder.getView(R.id.recyclerView);
            // With horizontal orientation, a span count of 3 means three rows that fill column by
            // column. Six books, for example, give two columns.
            LinearLayoutManager lm = new GridLayoutManager(rv.getContext(), 3);
            lm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(lm);
            String labelStr1 = item.label;
            final Context ctx1 = this.context;
            BookDetailAdapter adapter = new BookDetailAdapter(0, detailList);
            adapter.context = ctx1;
            adapter.bookId = sourcePage;
            adapter.bookName = labelStr1;
            adapter.setup();
            rv.setAdapter(adapter);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.book_city_horizontal_grid;
    }
}
