/*
 * Binds three kinds of list rows chosen by viewType: a chapter row with selection and lock state,
 * a book row with cover, badge and reading progress, and a plain tag string.
 */
package app.ui.chapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.bean.LibBookBean;
import com.teltavik.romance.free.wigets.ChapterNavigationView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.AppInfoUtils;
import config.CachePaths;
import com.bumptech.glide.request.RequestOptions;
import login.SubscriptionState;
import chapter.ChapterItem;
import app.rx.RxUtils;

import java.util.List;

import kotlin.Pair;

public final class BookChapterAdapter extends BaseQuickAdapter {
    public final int viewType;

    public BookChapterAdapter(int layoutResId, int viewType, List list) {
        super(layoutResId, list);
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        switch (this.viewType) {
            case 0:
                ChapterItem chapterItem = (ChapterItem) item;
                baseViewHolder.setText(R.id.category_tv_chapter, chapterItem.chapterName);
                // Selection comes from a static position shared across adapters, not from the
                // item.
                if (baseViewHolder.getLayoutPosition() == ChapterNavigationView.selectPosition) {
                    baseViewHolder.getView(R.id.category_tv_chapter).setSelected(true);
                } else {
                    baseViewHolder.getView(R.id.category_tv_chapter).setSelected(false);
                }
                Pair subscriptionState = SubscriptionState.INSTANCE.getVipPair();
                // The lock icon is shown (0) only when the chapter is locked and the VIP pair's
                // first value is false; otherwise it is hidden (8).
                if (!chapterItem.unlock && !((Boolean) subscriptionState.getFirst()).booleanValue()) {
                    baseViewHolder.getView(R.id.luck_iv).setVisibility(0);
                    return;
                } else {
                    baseViewHolder.getView(R.id.luck_iv).setVisibility(8);
                    return;
                }
            case 1:
                LibBookBean libBookBean = (LibBookBean) item;
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.book_cover_iv);
                RequestManager requestManager = Glide.with(baseViewHolder.itemView.getContext());
                // The cover URL is built from the shared image base plus the cover path, and the
                // same placeholder is used while loading and on error.
                RxUtils.loadImage(new StringBuilder().append(CachePaths.imageUrl), libBookBean.cover, requestManager)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_book_loading_v).error(R.mipmap.ic_book_loading_v))
                        .into(imageView);
                baseViewHolder.setText(R.id.book_name_tv, libBookBean.title);
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.subscript);
                if (libBookBean.isRecommend) {
                    imageView2.setVisibility(0);
                    imageView2.setImageResource(R.drawable.recommend);
                } else {
                    imageView2.setVisibility(8);
                }
                ProgressBar progressBar = (ProgressBar) baseViewHolder.getView(R.id.progress);
                // A last-read position of -1 hides the bar and resets it to 0.
                if (libBookBean.lastReadChapterPos == -1) {
                    progressBar.setVisibility(8);
                    byte[] emptyBytes = AppInfoUtils.EMPTY_BYTES;
                    progressBar.setProgress(0);
                    return;
                }
                int max = Math.max(1, libBookBean.chaptersCount);
                // Both values are floored at 1 and the percentage is rounded up. For example,
                // position 3 of 7 chapters gives ceil(300/7) = 43, and position 0 is treated as 1.
                int ceil = (int) Math.ceil((Math.max(1, libBookBean.lastReadChapterPos) * 100) / (double) max);
                progressBar.setProgress(ceil);
                progressBar.setVisibility(0);
                return;
            default:
                baseViewHolder.setText(R.id.tag, (String) item);
                return;
        }
    }
}
