/*
 * Serves one of four library row kinds, chosen by the constructor's viewType, which picks both the
 * layout and the reported item type. 0 gives the add-book row (type 3), 1 the empty add-book row
 * (type 4), 2 the empty provide row (type 49), and any other value a grid book cell (type 1). Only
 * grid cells bind data: a cover, title, recommend badge and reading progress for books whose type
 * is 1.
 */
package app.mall.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.LibBookBean;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import app.base.BaseAdapter;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppInfoUtils;

public final class LibBookAdapter extends BaseAdapter {

    /**
     * Fixed at construction. getLayoutId, convert and getItemType all switch on it, so their cases
     * must stay in step.
     */
    public final int viewType;

    public LibBookAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            default:
                return R.layout.lib_grid_item_layout;
            case 1:
                return R.layout.add_empty_book_layout;
            case 0:
                return R.layout.add_book_layout;
            case 2:
                return R.layout.provide_empty_layout;
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        switch (viewType) {
            default: {
                final LibBookBean bookBean = (LibBookBean) item;
                // Grid cells bind only when the book's type is 1. Any other type leaves the cell's
                // views unchanged.
                if (bookBean.type == 1) {
                    ImageView book_cover = holder.findView(R.id.book_cover_iv);
                    RequestManager with = Glide.with(holder.itemView.getContext());
                    RequestBuilder<Drawable> load = RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), bookBean.cover, with);
                    load.apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v).error(R.mipmap.ic_book_loading_v)).into(book_cover);
                    holder.setText(R.id.book_name_tv, bookBean.title);

                    ImageView subscript = holder.findView(R.id.subscript);
                    if (bookBean.isRecommend) {
                        subscript.setVisibility(View.VISIBLE);
                        subscript.setImageResource(R.drawable.recommend);
                    } else {
                        subscript.setVisibility(View.GONE);
                    }

                    ProgressBar progressBar = holder.findView(R.id.progress);
                    // A position of -1 hides the bar and resets it to 0.
                    if (bookBean.lastReadChapterPos == -1) {
                        progressBar.setVisibility(View.GONE);
                        byte[] bytes = AppInfoUtils.EMPTY_BYTES;
                        progressBar.setProgress(0);
                    } else {
                        // Both values are raised to at least 1, so 0 chapters cannot divide by
                        // zero and position 0 counts as 1. With 0 chapters and position 0, the bar
                        // shows 100.
                        int count = Math.max(1, bookBean.chaptersCount);
                        int pos = Math.max(1, bookBean.lastReadChapterPos);
                        // The division is done in floating point before ceil runs, so the result
                        // rounds up: position 3 of 7 chapters gives ceil(300 / 7) = 43.
                        int pr = (int) Math.ceil((pos) * 100.0 / count);
                        progressBar.setProgress(pr);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }

            // These rows only check the item type; nothing is bound.
            case 1:
            case 0: {
                LibBookBean bookBean = (LibBookBean) item;
                break;
            }
            case 2: {
                BookMallEntity entity = (BookMallEntity) item;
                break;
            }
        }
    }

    @Override
    public int getItemType() {
        switch (viewType) {
            default:
                return 1;
            case 1:
                return 4;
            case 0:
                return 3;
            case 2:
                return 49;
        }
    }
}
