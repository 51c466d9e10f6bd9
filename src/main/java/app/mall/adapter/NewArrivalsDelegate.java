/*
 * Binds a "new arrivals" section of type 58 that shows three books at once in fixed slots, each
 * with a cover, name, exclusive badge and read count. The window starts at the index field and
 * wraps around the end of the list. When the list has more than three books, a switch button is
 * shown; its NewArrivalsSwitchListener advances index and rebinds the same three slots through
 * bindBook. index lives on the delegate rather than the item, so every type 58 item bound by one
 * delegate shares the same offset.
 */
package app.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;

import java.util.List;
import java.util.Locale;

import config.CachePaths;
import app.base.BaseAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.request.RequestOptions;
import app.rx.RxUtils;

public final class NewArrivalsDelegate extends BaseAdapter {

    /**
     * Offset of the book in the first slot, advanced by NewArrivalsSwitchListener. It survives
     * rebinds, so a recycled view reopens on the same window.
     */
    public int index = 0;
    public String sourcePage;

    @Override
    public final int getItemType() {
        return 58;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object object, int position) {
        BookMallEntity item = (BookMallEntity) object;
        if (item.type == 58) {
            List<BookMallEntity.DetailBean> detailList = item.detail;
            // With fewer than three books nothing is bound, and the view keeps its previous
            // contents.
            if (detailList.size() < 3) {
                return;
            }
            // With exactly three books every book is already visible, so there is nothing to
            // switch to.
            if (detailList.size() > 3) {
                baseViewHolder.getView(R.id.switch_iv).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.switch_iv).setVisibility(View.GONE);
            }

            baseViewHolder.setText(R.id.top_title, item.label);

            // The first slot reads index directly; the other two wrap by modulo. For five books at
            // index 3, the slots show books 3, 4 and 0.
            BookMallEntity.DetailBean detailBean = detailList.get(index);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.cover);
            TextView textView = (TextView) baseViewHolder.getView(R.id.bookname);
            ConstraintLayout constraintLayout = (ConstraintLayout) baseViewHolder.getView(R.id.book_cl);
            bindBook(detailBean, item.label, textView, imageView, baseViewHolder, constraintLayout);
            baseViewHolder.getView(R.id.exclusive_img).setVisibility(detailBean.exclusive ? View.VISIBLE : View.GONE);
            // Read counts are shown in thousands with one decimal, so 2500 becomes "2.5K". The
            // default locale decides the decimal separator.
            baseViewHolder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", detailBean.read_count / 1000.0f));

            BookMallEntity.DetailBean detailBean1 = detailList.get((index + 1) % detailList.size());
            ImageView imageView1 = (ImageView) baseViewHolder.getView(R.id.cover1);
            TextView textView1 = (TextView) baseViewHolder.getView(R.id.bookname1);
            ConstraintLayout constraintLayout1 = (ConstraintLayout) baseViewHolder.getView(R.id.book_cl1);
            bindBook(detailBean1, item.label, textView1, imageView1, baseViewHolder, constraintLayout1);
            baseViewHolder.getView(R.id.exclusive_img1).setVisibility(detailBean1.exclusive ? View.VISIBLE : View.GONE);
            baseViewHolder.setText(R.id.look_num1, String.format(Locale.getDefault(), "%.1fK", detailBean1.read_count / 1000.0f));


            BookMallEntity.DetailBean detailBean2 = detailList.get((index + 2) % detailList.size());
            ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.cover2);
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.bookname2);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) baseViewHolder.getView(R.id.book_cl2);
            bindBook(detailBean2, item.label, textView2, imageView2, baseViewHolder, constraintLayout2);
            baseViewHolder.getView(R.id.exclusive_img2).setVisibility(detailBean2.exclusive ? View.VISIBLE : View.GONE);
            baseViewHolder.setText(R.id.look_num2, String.format(Locale.getDefault(), "%.1fK", detailBean2.read_count / 1000.0f));

            // The listener captures all three slots' views so it can rebind them on click without
            // another convert.
            baseViewHolder.getView(R.id.switch_iv).setOnClickListener(new NewArrivalsSwitchListener(this, item, detailList, textView, imageView, baseViewHolder, constraintLayout, textView1, imageView1, constraintLayout1, textView2, imageView2, constraintLayout2));
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.book_city_new_layout;
    }

    /**
     * Loads the cover from CachePaths.imageUrl plus the book's cover path with a loading
     * placeholder, sets the trimmed name, and attaches a MallClickListener with code 4 to the
     * slot. It does not touch the exclusive badge or the read count, so a switch leaves those
     * showing values from the last convert.
     */
    public final void bindBook(BookMallEntity.DetailBean detailBean, String str, TextView textView, ImageView imageView, BaseViewHolder baseViewHolder, ConstraintLayout constraintLayout) {
        RequestManager requestManager = Glide.with(baseViewHolder.itemView.getContext());
        RxUtils.appendAndLoad(new StringBuilder().append(CachePaths.imageUrl), detailBean.cover, requestManager)
                .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into(imageView);
        textView.setText(detailBean.name.trim());
        constraintLayout.setOnClickListener(new MallClickListener(this, str, detailBean, 4));
    }
}
