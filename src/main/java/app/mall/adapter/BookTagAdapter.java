/*
 * Binds one book to a tagged list row: cover through Glide, name, description, reads in thousands,
 * and up to two tag chips in a FlowLayout. Taps on the row go to ActionClickListener with code 26.
 * The chips match the ranked grid card's chips in size, padding and colours. They differ in using
 * RobotRegularTextView, and no line limit is set on the flow layout.
 */
package app.mall.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.view.FlowLayout;
import com.teltavik.romance.free.view.RobotRegularTextView;

import java.util.List;
import java.util.Locale;

import app.base.BaseAdapter;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

public final class BookTagAdapter extends BaseAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.book_tag_list_item_layout;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        BookMallEntity.DetailBean bean = (BookMallEntity.DetailBean) item;
        ImageView book_cover = holder.findView(R.id.book_cover_iv);
        RequestManager with = Glide.with(holder.itemView.getContext());
        RequestBuilder<Drawable> load = RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), bean.cover, with);
        load.apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v).error(R.mipmap.ic_book_loading_v)).into(book_cover);
        holder.setText(R.id.name, bean.name);
        holder.setText(R.id.desc, bean.description);
        // Divided by 1000 in float before formatting, so 800 reads show as 0.8K.
        holder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", ((float) bean.read_count / 1000)));

        holder.findView(R.id.root_cl).setOnClickListener(new ActionClickListener(26, this, bean));
        FlowLayout flowLayout = holder.findView(R.id.flowLayout);
        // Clears chips left by the previous book bound to this recycled view, so tags do not pile
        // up.
        flowLayout.removeAllViews();
        List<String> tags = bean.tags;
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < bean.tags.size(); i++) {
                // The loop visits every tag, but only indexes 0 and 1 make chips, so a list of
                // five tags still yields two.
                if (i < 2) {
                    String tag = bean.tags.get(i);

                    RobotRegularTextView tagView = new RobotRegularTextView(getContext());

                    // Chips wrap their text width, are 22 dp high and use an 8 dp right margin as
                    // spacing. Text past 20 ems ends in an ellipsis.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(22));
                    layoutParams.setMargins(0, 0, AppUtils.dpToPx(8), 0);


                    tagView.setGravity(Gravity.CENTER);
                    tagView.setText(tag);
                    tagView.setLines(1);
                    tagView.setMaxEms(20);
                    tagView.setEllipsize(TextUtils.TruncateAt.END);
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tagView.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
                    tagView.setTextColor(Color.parseColor("#996EFF"));
                    tagView.setBackgroundResource(R.drawable.round_14_33996eff);

                    tagView.setLayoutParams(layoutParams);

                    flowLayout.addView(tagView);

                }
            }

        }
    }
}
