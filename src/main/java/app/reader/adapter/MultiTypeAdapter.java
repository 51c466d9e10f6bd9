/*
 * Binds several unrelated list layouts through one BaseQuickAdapter, with kind picking both the
 * item type and what context holds. Kind 0 shows book recommendations inside the reader and reads
 * the theme from a PageAdapter. Kind 2 lays out selectable tags four to a row for a BaseActivity.
 * Kind 1 and every other value show like-rank entries whose context must be a MoreZanRankActivity
 * or a ZanRankActivity. Each branch of convert casts item and context without checks, so a
 * constructor, its list and the kind must agree.
 */
package app.reader.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mall.adapter.MallClickListener;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.activity.MoreZanRankActivity;
import com.teltavik.romance.free.activity.ZanRankActivity;
import com.teltavik.romance.free.base.BaseActivity;
import com.teltavik.romance.free.data.entitys.RecommendationEntity;
import com.teltavik.romance.free.data.entitys.SelectTagEntity;
import com.teltavik.romance.free.data.entitys.ZanRankEntity;
import com.teltavik.romance.free.fragment.ActionClickListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ZanRankClickListener;
import app.adapter.ZanRankClickListener2;
import config.CachePaths;
import app.rx.RxUtils;
import app.display.CursorUtils;
import theme.ReadBookStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class MultiTypeAdapter extends BaseQuickAdapter {

    /**
     * Chooses the convert branch: the first two constructors set 0 and 2, and the three-argument
     * one uses whatever mode it is given.
     */
    public final int kind;
    /**
     * Untyped on purpose of the shared field; convert casts it to PageAdapter, BaseActivity,
     * MoreZanRankActivity or ZanRankActivity depending on kind.
     */
    public Object context;

    public MultiTypeAdapter(PageAdapter adapter) {
        // Passes null data, so the adapter starts empty until a list is set.
        super(R.layout.read_recommend_item_layout, null);
        this.kind = 0;
        context = adapter;
    }

    public MultiTypeAdapter(BaseActivity activity, ArrayList entityArrayList) {
        super(R.layout.item_select_tag, (List) entityArrayList);
        this.kind = 2;
        context = activity;
    }

    public MultiTypeAdapter(int layout, int mode2, List list) {
        super(layout, list);
        // context is not assigned here; for the rank kinds it must be set on the public field to
        // the matching activity before any row is bound.
        this.kind = mode2;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (kind) {
            case 2: {
                SelectTagEntity tagEntity = (SelectTagEntity) item;
                holder.setText(R.id.tag, tagEntity.tag);
                TextView tagView = (TextView) holder.getView(R.id.tag);
                android.view.ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                BaseActivity activity = (BaseActivity) context;
                // Splits the screen width minus 50dp into four equal columns; on a 1080px screen
                // at density 3, 50dp is 150px, giving (1080 - 150) / 4 = 232px per tag after
                // integer division.
                layoutParams.width = (activity.getResources().getDisplayMetrics().widthPixels - CursorUtils.dpToPx(activity, 50.0)) / 4;
                tagView.setLayoutParams(layoutParams);
                tagView.setOnClickListener(new MallClickListener(this, tagView, holder, 1));
                // The background is set on every bind in both states, so a recycled view never
                // keeps the previous item's selection drawable.
                tagView.setBackgroundResource(tagEntity.isSelect ? R.drawable.tag_p : R.drawable.tag_grey);
                break;
            }
            case 1: {
                ZanRankEntity rankEntity = (ZanRankEntity) item;
                RequestManager requestManager = Glide.with((MoreZanRankActivity) context);
                RequestBuilder request = RxUtils.loadWithPrefix(new StringBuilder().append(CachePaths.imageUrl), rankEntity.avatar, requestManager);
                RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.share_default_avatar);
                // The placeholder shows while the avatar loads, and the loaded image is cropped to
                // a circle.
                request.apply(placeholderOptions).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.avatar));
                holder.setText(R.id.name, rankEntity.name);
                holder.setText(R.id.rank_tv, rankEntity.rank);
                holder.setText(R.id.zan_num, "" + rankEntity.count);
                holder.getView(R.id.share).setVisibility(View.GONE);
                // Rank is compared as text, so only exactly "1", "2" and "3" get highlight colors;
                // "01" or a null rank falls to #333333. A color is set in every branch, so a
                // recycled row never keeps a top-three color.
                if ("1".equals(rankEntity.rank)) {
                    ((TextView) holder.getView(R.id.rank_tv)).setTextColor(Color.parseColor("#FF4747"));
                } else if ("2".equals(rankEntity.rank)) {
                    ((TextView) holder.getView(R.id.rank_tv)).setTextColor(Color.parseColor("#FF47C0"));
                } else if ("3".equals(rankEntity.rank)) {
                    ((TextView) holder.getView(R.id.rank_tv)).setTextColor(Color.parseColor("#FFB83E"));
                } else {
                    ((TextView) holder.getView(R.id.rank_tv)).setTextColor(Color.parseColor("#333333"));
                }
                // All three listeners share the entity and differ by mode: 0 for the name, 1 for
                // the avatar, 2 for the share view.
                holder.getView(R.id.name).setOnClickListener(new ZanRankClickListener(this, rankEntity, 0));
                holder.getView(R.id.avatar).setOnClickListener(new ZanRankClickListener(this, rankEntity, 1));
                holder.getView(R.id.share).setOnClickListener(new ZanRankClickListener(this, rankEntity, 2));
                break;
            }
            case 0: {
                RecommendationEntity recommendation = (RecommendationEntity) item;
                holder.setText(R.id.book_name_tv, recommendation.name);

                String imageUrl = recommendation.cover;
                // Relative cover paths get the image base URL prepended, so "covers/a.jpg" becomes
                // CachePaths.imageUrl + "covers/a.jpg"; absolute http or https URLs and null pass
                // through unchanged.
                if (null != imageUrl && !imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                    imageUrl = CachePaths.imageUrl + recommendation.cover;
                }
                // This branch takes the adapter's own context for Glide, whereas the rank branches
                // pass the activity held in context.
                Glide.with(getContext())
						.load(imageUrl)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v))
                        .into((ImageView) holder.getView(R.id.book_cover_iv));
                holder.getView(R.id.book_cover_iv).setOnClickListener(new ActionClickListener(11, this, recommendation));
                // The owning PageAdapter's theme decides the title color: night mode uses #888B8D,
                // every other theme #333333.
                if (((PageAdapter) context).themeMode == ReadBookStyle.night_mode) {
                    holder.setTextColor(R.id.book_name_tv, Color.parseColor("#888B8D"));
                } else {
                    holder.setTextColor(R.id.book_name_tv, Color.parseColor("#333333"));
                }
                break;
            }
            default: {
                // Any kind other than 0, 1 and 2 binds the layout with rank, username, num and
                // userimg ids, and context must be a ZanRankActivity.
                ZanRankEntity rankEntity = (ZanRankEntity) item;
                holder.setText(R.id.rank, rankEntity.rank);
                holder.setText(R.id.username, rankEntity.name);
                holder.setText(R.id.num, "" + rankEntity.count);
                RequestManager requestManager = Glide.with((ZanRankActivity) context);
                RequestBuilder request = RxUtils.loadWithPrefix(new StringBuilder().append(CachePaths.imageUrl), rankEntity.avatar, requestManager);
                RequestOptions placeholderOptions = new RequestOptions().placeholder(R.drawable.share_default_avatar);
                request.apply(placeholderOptions).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.userimg));
                holder.getView(R.id.username).setOnClickListener(new ZanRankClickListener2(this, rankEntity, 0));
                holder.getView(R.id.userimg).setOnClickListener(new ZanRankClickListener2(this, rankEntity, 1));
                // The share view is hidden yet still given a listener, so it reacts only if it is
                // made visible again.
                holder.getView(R.id.share).setVisibility(View.GONE);
                holder.getView(R.id.share).setOnClickListener(new ZanRankClickListener2(this, rankEntity, 2));
            }
        }

    }
}
