/*
 * Binds one entry of a book ranking: cover, name, author, a read count in thousands, and a rank
 * badge. The first three positions get coloured badge backgrounds with no number and matching
 * author colours. Later positions show a grey badge with the one-based rank. Clicks on the row and
 * clicks on the author name go to separate listeners, and each item is sized to half the screen
 * width.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.BookMallEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;
import com.teltavik.romance.free.fragment.PlayerControlClickListener;

import app.rx.RxUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import config.CachePaths;

import java.util.List;
import java.util.Locale;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class BookMallRankAdapter extends BaseQuickAdapter {
    public Context context;
    public String category;
    public String tag;

    public BookMallRankAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        BookMallEntity.PotentialListBean bean = (BookMallEntity.PotentialListBean) item;
        RequestManager requestManager = Glide.with(context);
        // The base image URL is handed over as a StringBuilder together with the raw cover value.
        // RxUtils.loadUrl returns the Glide request that the book view receives.
        RxUtils.loadUrl(new StringBuilder().append(CachePaths.imageUrl), bean.cover, requestManager)
                .into((ImageView) holder.getView(R.id.book));


        TextView authorView = (TextView) holder.getView(R.id.author);
        // Positions 0 to 2 clear the badge text so that only the coloured background shows.
        if (holder.getPosition() == 0) {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_red_icon);
            holder.setText(R.id.rank_iv, "");
            authorView.setTextColor(android.graphics.Color.parseColor("#FF4747"));
        } else if (holder.getPosition() == 1) {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_purple_icon);
            holder.setText(R.id.rank_iv, "");
            authorView.setTextColor(android.graphics.Color.parseColor("#FF47C0"));
        } else if (holder.getPosition() == 2) {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_yello_icon);
            holder.setText(R.id.rank_iv, "");
            authorView.setTextColor(android.graphics.Color.parseColor("#FFB83E"));
        } else {
            holder.getView(R.id.rank_iv).setBackgroundResource(R.drawable.rank_grey_icon);
            holder.setText(R.id.rank_iv, holder.getPosition() + 1 + "");
            authorView.setTextColor(android.graphics.Color.parseColor("#CCCCCC"));
        }

        holder.setText(R.id.name, bean.name);
        // The count is divided by 1000 and printed with one decimal, so 12345 gives "12.3K". The
        // default locale picks the decimal mark, so some locales show "12,3K".
        holder.setText(R.id.look_num, String.format(Locale.getDefault(), "%.1fK", bean.read_count / 1000.0f));
        holder.setText(R.id.author, bean.author);
        holder.getView(R.id.root_layout).setOnClickListener(new ActionClickListener(16, this, bean));
        authorView.setOnClickListener(new PlayerControlClickListener(15));
        LinearLayout rootLayout = (LinearLayout) holder.getView(R.id.root_layout);
        // The cast holds only while root_layout is the row's top-level view, because only that
        // view gets its layout params from the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
        // Each item is half the screen width, e.g. 1080 px gives 540. With no context the
        // width is 0.
        params.width = (context != null ? context.getResources().getDisplayMetrics().widthPixels : 0) / 2;
        rootLayout.setLayoutParams(params);
    }
}
