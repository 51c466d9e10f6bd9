/*
 * Binds one book to a ranked grid card. The card is sized from the screen width, the cover is
 * loaded by Glide, up to two tags become chips, reads are shown in thousands and the rank comes
 * from the adapter position. Positions 0, 1 and 2 each get their own rank badge, text colours and
 * eye icon, while every later position shares a grey style. Tapping the card passes code 24, this
 * adapter and the book to ActionClickListener.
 */
package app.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.view.FlowLayout;

import java.util.List;
import java.util.Locale;

import app.base.BaseAdapter;
import config.CachePaths;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

public final class BookGridAdapter extends BaseAdapter {
    public String category;
    public String sourceName;
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.book_grid_item_layout;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        BookMallEntity.DetailBean bean = (BookMallEntity.DetailBean) item;
        int itemPosition = position;


        // Reads the display size on each bind. The card's width is the screen width less
        // dpToPx(67), so if that gives 201 px on a 1080 px wide screen, the card is 879 px wide.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);

        RelativeLayout book_rl = holder.findView(R.id.book_rl);
        ViewGroup.LayoutParams layoutParams = book_rl.getLayoutParams();
        layoutParams.width = dm.widthPixels - AppUtils.dpToPx(67);
        book_rl.setLayoutParams(layoutParams);

        ImageView book_cover = holder.findView(R.id.book_cover_iv);
        RequestManager with = Glide.with(holder.itemView.getContext());
        // The image prefix and bean.cover go to the shared loader, and one loading image serves as
        // both placeholder and error image.
        RequestBuilder<Drawable> load = RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), bean.cover, with);
        load.apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v).error(R.mipmap.ic_book_loading_v)).into(book_cover);
        holder.setText(R.id.book_name_tv, bean.name);

        FlowLayout flowLayout = holder.findView(R.id.flowLayout);
        // Views are recycled, so old chips are removed first. Without this, a reused card would
        // keep the previous book's tags and add new ones after them.
        flowLayout.removeAllViews();
        // Holds the chips to a single line.
        flowLayout.setMaxLines(1);
        List<String> tags = bean.tags;
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < bean.tags.size(); i++) {
                // Only the first two tags become chips and later ones are skipped. A null or empty
                // list leaves the row empty.
                if (i < 2) {
                    String tag = bean.tags.get(i);
                    TextView tagView = new TextView(getContext());

                    // Each chip is 22 dp tall with an 8 dp gap on its right. Its text stays on one
                    // line and ends in an ellipsis past 20 ems.
                    LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(22));
                    layoutParams1.setMargins(0, 0, AppUtils.dpToPx(8), 0);


                    tagView.setGravity(Gravity.CENTER);
                    tagView.setText(tag);
                    tagView.setLines(1);
                    tagView.setMaxEms(20);
                    tagView.setEllipsize(TextUtils.TruncateAt.END);
                    tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    tagView.setPadding(AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8), 0);
                    tagView.setTextColor(Color.parseColor("#996EFF"));
                    tagView.setBackgroundResource(R.drawable.round_14_33996eff);
                    tagView.setLayoutParams(layoutParams1);
                    flowLayout.addView(tagView);
                }
            }
        }


        holder.setText(R.id.author, bean.author);
        // Divides reads by 1000 in float and prints one decimal in the default locale, so 12345
        // shows as 12.3K. Some locales print a comma in place of the point.
        holder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", ((float) bean.read_count / 1000)));
        // Ranks are one-based: position 0 shows 1.
        holder.setText(R.id.rank_tv, "" + (itemPosition + 1));
        // Every branch sets the badge, both text colours and the eye icon, so a recycled view
        // never keeps the style of a different rank.
        if (itemPosition == 0) {
            holder.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_red);
            ((TextView) holder.findView(R.id.author)).setTextColor(Color.parseColor("#FFB849"));
            ((TextView) holder.findView(R.id.look_num)).setTextColor(Color.parseColor("#FF4747"));
            ((TextView) holder.findView(R.id.look_num)).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.eye_red), null, null, null);
        } else if (itemPosition == 1) {
            holder.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_p);
            ((TextView) holder.findView(R.id.author)).setTextColor(Color.parseColor("#63BDFF"));
            ((TextView) holder.findView(R.id.look_num)).setTextColor(Color.parseColor("#FF47C0"));
            ((TextView) holder.findView(R.id.look_num)).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.eye_purple), null, null, null);
        } else if (itemPosition == 2) {
            holder.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_yellow);
            ((TextView) holder.findView(R.id.author)).setTextColor(Color.parseColor("#5EDD83"));
            ((TextView) holder.findView(R.id.look_num)).setTextColor(Color.parseColor("#FFB83E"));
            ((TextView) holder.findView(R.id.look_num)).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.eye_yellow), null, null, null);

        } else {
            holder.findView(R.id.rank_tv).setBackgroundResource(R.drawable.rank_grey);
            ((TextView) holder.findView(R.id.author)).setTextColor(Color.parseColor("#996EFF"));
            ((TextView) holder.findView(R.id.look_num)).setTextColor(Color.parseColor("#CCCCCC"));
            ((TextView) holder.findView(R.id.look_num)).setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.eye_grey), null, null, null);
        }
        holder.findView(R.id.book_cl).setOnClickListener(
                new ActionClickListener(24, this, bean));
    }

}
