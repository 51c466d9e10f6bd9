/*
 * Binds a book-mall section of type 55 with four fixed slots. The first book gets a large card
 * with cover, name, description, read count, up to two tag chips and an exclusive badge. The other
 * three show cover, name, read count and badge. Each book gets a BookItemClickListener, and a more
 * button handled by MallClickListener appears when there are more than four books.
 */
package app.mall.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotRegularTextView;

import app.base.BaseAdapter;
import app.rx.RxUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppUtils;
import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;

public final class TopBooksDelegate extends BaseAdapter {

    /**
     * Passed to each BookItemClickListener as the source for analytics and navigation, so it must
     * be set before binding.
     */
    public String tabName;

    @Override
    public int getItemType() {
        return 55;
    }

    @Override
    public void convert(BaseViewHolder holder, Object o, int position) {
        BookMallEntity item = (BookMallEntity) o;
        if (item.type != 55) {
            return;
        }
        final List<BookMallEntity.DetailBean> detail = item.detail;
        // Fewer than four books skips the whole bind, because the layout always fills four slots.
        if (detail.size() < 4) {
            return;
        }
        // More appears only when there are books beyond the four slots.
        if (detail.size() > 4) {
            holder.getView(R.id.more).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.more).setVisibility(View.GONE);
        }
        holder.getView(R.id.more).setOnClickListener(new MallClickListener(this, item, holder, 5));
        String label = item.label;
        if (!TextUtils.isEmpty(label)) {
            holder.setText(R.id.label_tv, item.label);
        }

        BookMallEntity.DetailBean detailBean1 = detail.get(0);
        ImageView coverIv1 = (ImageView) holder.getView(R.id.book_cover_1_iv);
        RequestManager requestManager1 = Glide.with(holder.itemView.getContext());
        // RxUtils.loadImage builds the cover request from CachePaths.imageUrl and the book's cover
        // value. The placeholder shows until the image loads.
        RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), detailBean1.cover, requestManager1).apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into(coverIv1);
        holder.setText(R.id.book_name_1_tv, detailBean1.name.trim());
        // The regex removes each pair of whitespace characters and each CRLF. For example, "a  b"
        // becomes "ab", while "a   b" becomes "a b" because pairs are matched from left to right.
        holder.setText(R.id.book_about_1_tv, detailBean1.description.replaceAll("\\s\\s|\\r\\n", ""));
        // Shows the read count in thousands with one decimal: 12345 becomes "12.3K" and 800
        // becomes "0.8K". The decimal separator follows the default locale.
        holder.setText(R.id.look_num1, String.format(Locale.getDefault(), "%.1fK", (float) (detailBean1.read_count / 1000.0f)));
        FlowLayout flowLayout1 = (FlowLayout) holder.getView(R.id.flowLayout);

        // Emptied first because a recycled holder still carries chips from a previous bind.
        flowLayout1.removeAllViews();
        if (item.detail.get(0).tags != null && item.detail.get(0).tags.size() > 0) {
            List<String> tags = item.detail.get(0).tags;
            // At most the first two tags become chips. Missing or empty tags leave the row blank.
            for (int i = 0; i < tags.size(); i++) {
                if (i >= 2) {
                    break;
                }
                String tag = item.detail.get(0).tags.get(i);
                RobotRegularTextView textView = new RobotRegularTextView(getContext());
                // Each chip is 22dp high with an 8dp right margin and 8dp side padding,
                // single-line, and ellipsized at 20 ems.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        AppUtils.dpToPx(22));
                layoutParams.setMargins(0, 0, AppUtils.dpToPx(8), 0);
                textView.setGravity(Gravity.CENTER);
                textView.setText(tag);
                textView.setLines(1);
                textView.setMaxEms(20);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textView.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
                textView.setTextColor(Color.parseColor("#996EFF"));
                textView.setBackgroundResource(R.drawable.round_14_33996eff);
                textView.setLayoutParams(layoutParams);
                flowLayout1.addView(textView);
            }
        }
        // The whole first card is the click target, whereas books two to four respond only on
        // their cover.
        holder.getView(R.id.layout_1).setOnClickListener(new BookItemClickListener(this, label, detailBean1, 0));
        holder.getView(R.id.exclusive_img).setVisibility(detailBean1.exclusive ? View.VISIBLE : View.GONE);


        // Books two to four show no description or tags. Each repeats the cover, name, read-count
        // and badge binding of the first book.
        BookMallEntity.DetailBean detailBean2 = detail.get(1);
        ImageView coverIv2 = (ImageView) holder.getView(R.id.book_cover_2_iv);
        RequestManager requestManager2 = Glide.with(holder.itemView.getContext());
        RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), detailBean2.cover, requestManager2).apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into(coverIv2);
        holder.setText(R.id.book_name_2_tv, detailBean2.name.trim());
        holder.setText(R.id.look_num2, String.format(Locale.getDefault(), "%.1fK", (float) (detailBean2.read_count / 1000.0f)));
        coverIv2.setOnClickListener(new BookItemClickListener(this, label, detailBean2, 1));
        holder.getView(R.id.exclusive_img2).setVisibility(detailBean2.exclusive ? View.VISIBLE : View.GONE);


        BookMallEntity.DetailBean detailBean3 = detail.get(2);
        ImageView coverIv3 = (ImageView) holder.getView(R.id.book_cover_3_iv);
        RequestManager requestManager3 = Glide.with(holder.itemView.getContext());
        RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), detailBean3.cover, requestManager3).apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into(coverIv3);
        holder.setText(R.id.book_name_3_tv, detailBean3.name.trim());
        holder.setText(R.id.look_num3, String.format(Locale.getDefault(), "%.1fK", (float) (detailBean3.read_count / 1000.0f)));
        coverIv3.setOnClickListener(new BookItemClickListener(this, label, detailBean3, 2));
        holder.getView(R.id.exclusive_img3).setVisibility(detailBean3.exclusive ? View.VISIBLE : View.GONE);


        BookMallEntity.DetailBean detailBean4 = detail.get(3);
        ImageView coverIv4 = (ImageView) holder.getView(R.id.book_cover_4_iv);
        RequestManager requestManager4 = Glide.with(holder.itemView.getContext());
        RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), detailBean4.cover, requestManager4).apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v)).into(coverIv4);
        holder.setText(R.id.book_name_4_tv, detailBean4.name.trim());
        holder.setText(R.id.look_num4, String.format(Locale.getDefault(), "%.1fK", (float) (detailBean4.read_count / 1000.0f)));
        coverIv4.setOnClickListener(new BookItemClickListener(this, label, detailBean4, 3));
        holder.getView(R.id.exclusive_img4).setVisibility(detailBean4.exclusive ? View.VISIBLE : View.GONE);
    }

    /**
     * itemView 的 resource layout id
     *
     * @return id
     */
    @Override
    public int getLayoutId() {
        return R.layout.book_city_page_top_layout;
    }

}
