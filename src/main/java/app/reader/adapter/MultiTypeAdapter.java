package app.reader.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.impl.u9_2;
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
import imageload.RxUtils;
import dimen.CursorUtils;
import readbook.ReadBookStyle;

/**
 * One adapter serves several item layouts. The kind value picks the binding branch in d and fixes
 * what context must hold.
 */
public final class MultiTypeAdapter extends x8.c_2 {

    public final int kind;
    public Object context;

    /**
     * Kind 0 binds recommendations. The context is the PageAdapter, whose themeMode is read on
     * every bind. It starts with a null list.
     */
    public MultiTypeAdapter(PageAdapter adapter) {
        super(R.layout.read_recommend_item_layout, null);
        this.kind = 0;
        context = adapter;
    }

    /**
     * Kind 2 binds tag chips, and the context must be a BaseActivity.
     */
    public MultiTypeAdapter(BaseActivity activity, ArrayList entityArrayList) {
        super(R.layout.item_select_tag, (List) entityArrayList);
        this.kind = 2;
        context = activity;
    }

    /**
     * This constructor leaves context null. Kind 1 and the default branch cast context to an
     * activity, so it has to be assigned before binding.
     */
    public MultiTypeAdapter(int layout, int mode2, List list) {
        super(layout, list);
        this.kind = mode2;
    }

    @Override
    public final void d(x8.d_2 holder, Object item) {
        switch (kind) {
            case 2: {
                SelectTagEntity tagEntity = (SelectTagEntity) item;
                holder.c(R.id.tag, tagEntity.tag);
                TextView tagView = (TextView) holder.a(R.id.tag);
                android.view.ViewGroup.LayoutParams layoutParams = tagView.getLayoutParams();
                BaseActivity activity = (BaseActivity) context;
                // Four tags fit per row: the screen width minus 50dp, divided by four. For
                // example, 1080px minus 150px (50dp at 3x density) gives 232px. Integer division
                // truncates.
                layoutParams.width = (activity.getResources().getDisplayMetrics().widthPixels - CursorUtils.dpToPx(activity, 50.0)) / 4;
                tagView.setLayoutParams(layoutParams);
                tagView.setOnClickListener(new u9_2(this, tagView, holder, 1));
                // The background is set from isSelect on every bind, in both states.
                tagView.setBackgroundResource(tagEntity.isSelect ? R.drawable.tag_p : R.drawable.tag_grey);
                break;
            }
            case 1: {
                ZanRankEntity rankEntity = (ZanRankEntity) item;
                com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.e((MoreZanRankActivity) context);
                com.bumptech.glide.k_2 request = RxUtils.loadWithPrefix(new StringBuilder().append(CachePaths.imageUrl), rankEntity.avatar, requestManager);
                i8.f_2 placeholderOptions = (i8.f_2) new i8.f_2().j(R.drawable.share_default_avatar);
                request.a(i8.f_2.u(new z7.i())).y((ImageView) holder.a(R.id.avatar));
                holder.c(R.id.name, rankEntity.name);
                holder.c(R.id.rank_tv, rankEntity.rank);
                holder.c(R.id.zan_num, "" + rankEntity.count);
                holder.a(R.id.share).setVisibility(View.GONE);
                // Ranks are compared as strings. "1", "2" and "3" get their own colors, and
                // anything else, including null, gets #333333.
                if ("1".equals(rankEntity.rank)) {
                    ((TextView) holder.a(R.id.rank_tv)).setTextColor(Color.parseColor("#FF4747"));
                } else if ("2".equals(rankEntity.rank)) {
                    ((TextView) holder.a(R.id.rank_tv)).setTextColor(Color.parseColor("#FF47C0"));
                } else if ("3".equals(rankEntity.rank)) {
                    ((TextView) holder.a(R.id.rank_tv)).setTextColor(Color.parseColor("#FFB83E"));
                } else {
                    ((TextView) holder.a(R.id.rank_tv)).setTextColor(Color.parseColor("#333333"));
                }
                // Listener modes 0, 1 and 2 belong to the name, avatar and share views.
                holder.a(R.id.name).setOnClickListener(new ZanRankClickListener(this, rankEntity, 0));
                holder.a(R.id.avatar).setOnClickListener(new ZanRankClickListener(this, rankEntity, 1));
                holder.a(R.id.share).setOnClickListener(new ZanRankClickListener(this, rankEntity, 2));
                break;
            }
            case 0: {
                RecommendationEntity recommendation = (RecommendationEntity) item;
                holder.c(R.id.book_name_tv, recommendation.name);

                String imageUrl = recommendation.cover;
                if (null != imageUrl && !imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")) {
                    imageUrl = CachePaths.imageUrl + recommendation.cover;
                }
                com.bumptech.glide.b_2.e(m)
						.k(imageUrl)
                        .a(new i8.f_2().j(R.mipmap.ic_book_loading_v))
                        .y((ImageView) holder.a(R.id.book_cover_iv));
                holder.a(R.id.book_cover_iv).setOnClickListener(new ActionClickListener(11, this, recommendation));
                // Night mode dims the book name to #888B8D, and every other theme uses #333333.
                if (((PageAdapter) context).themeMode == ReadBookStyle.night_mode) {
                    holder.d(R.id.book_name_tv, Color.parseColor("#888B8D"));
                } else {
                    holder.d(R.id.book_name_tv, Color.parseColor("#333333"));
                }
                break;
            }
            // Any kind other than 0, 1 or 2 binds a ZanRankEntity and requires context to be a
            // ZanRankActivity.
            default: {
                ZanRankEntity rankEntity = (ZanRankEntity) item;
                holder.c(R.id.rank, rankEntity.rank);
                holder.c(R.id.username, rankEntity.name);
                holder.c(R.id.num, "" + rankEntity.count);
                com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.e((ZanRankActivity) context);
                com.bumptech.glide.k_2 request = RxUtils.loadWithPrefix(new StringBuilder().append(CachePaths.imageUrl), rankEntity.avatar, requestManager);
                i8.f_2 placeholderOptions = (i8.f_2) new i8.f_2().j(R.drawable.share_default_avatar);
                request.a(i8.f_2.u(new z7.i())).y((ImageView) holder.a(R.id.userimg));
                holder.a(R.id.username).setOnClickListener(new ZanRankClickListener2(this, rankEntity, 0));
                holder.a(R.id.userimg).setOnClickListener(new ZanRankClickListener2(this, rankEntity, 1));
                holder.a(R.id.share).setVisibility(View.GONE);
                // The share view is hidden, but it still gets a listener, which responds once the
                // view is shown.
                holder.a(R.id.share).setOnClickListener(new ZanRankClickListener2(this, rankEntity, 2));
            }
        }

    }
}
