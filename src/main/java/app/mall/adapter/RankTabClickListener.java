/*
 * Switches the ranking card among its three lists. Each instance is tied to one tab position, and
 * a click shows that tab's RecyclerView and hides the other two. It also restyles the three tab
 * headers so only the chosen one gets the orange background, then reports the tab name under the
 * event "Main_RankTab_Click". RankTagsDelegate creates three instances, one per header, all
 * sharing the same three recyclers and holder.
 */
package app.mall.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.romance.free.R;

import java.util.HashMap;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.rx.RxUtils;

public final class RankTabClickListener implements View.OnClickListener {
    /**
     * 0 selects the hot list, 1 the new list, and any other value the author list.
     */
    public final int tabIndex;
    public final RecyclerView hotRecycler;
    public final RecyclerView newRecycler;
    public final RecyclerView authorRecycler;
    public final BaseViewHolder holder;

    public RankTabClickListener(RecyclerView hotRecycler, RecyclerView newRecycler, RecyclerView authorRecycler, BaseViewHolder viewHolder, int tabIndex) {
        this.tabIndex = tabIndex;
        this.hotRecycler = hotRecycler;
        this.newRecycler = newRecycler;
        this.authorRecycler = authorRecycler;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0: {
                this.hotRecycler.setVisibility(View.VISIBLE);
                this.newRecycler.setVisibility(View.GONE);
                this.authorRecycler.setVisibility(View.GONE);
                BaseViewHolder viewHolder = this.holder;
                // The outer headers use rounded-edge drawables and the middle header a flat
                // colour. Each branch gives the selected header its f4863a variant and the rest
                // their 3b3b41 variant, so the headers never keep a stale highlight.
                viewHolder.getView(R.id.hot_tv).setBackgroundResource(R.drawable.round_18_left_f4863a);
                viewHolder.getView(R.id.new_tv).setBackgroundColor(Color.parseColor("#3b3b41"));
                viewHolder.getView(R.id.author_tv).setBackgroundResource(R.drawable.round_18_right_3b3b41);
                HashMap hotParams = new HashMap<>();
                // The "type" value sent with the event is the tab's display name.
                RxUtils.putAndLog(hotParams, "type", "Hotshot", "Main_RankTab_Click", hotParams);
                break;
            }
            case 1: {
                this.hotRecycler.setVisibility(View.GONE);
                this.newRecycler.setVisibility(View.VISIBLE);
                this.authorRecycler.setVisibility(View.GONE);
                BaseViewHolder viewHolder2 = this.holder;
                viewHolder2.getView(R.id.hot_tv).setBackgroundResource(R.drawable.round_18_left_3b3b41);
                viewHolder2.getView(R.id.new_tv).setBackgroundColor(Color.parseColor("#f4863a"));
                viewHolder2.getView(R.id.author_tv).setBackgroundResource(R.drawable.round_18_right_3b3b41);
                HashMap newParams = new HashMap<>();
                RxUtils.putAndLog(newParams, "type", "New Popular", "Main_RankTab_Click", newParams);
                break;
            }
            // Covers tab 2 and any other value, so an unexpected index falls back to the author
            // tab.
            default: {
                this.hotRecycler.setVisibility(View.GONE);
                this.newRecycler.setVisibility(View.GONE);
                this.authorRecycler.setVisibility(View.VISIBLE);
                BaseViewHolder viewHolder3 = this.holder;
                viewHolder3.getView(R.id.hot_tv).setBackgroundResource(R.drawable.round_18_left_3b3b41);
                viewHolder3.getView(R.id.new_tv).setBackgroundColor(Color.parseColor("#3b3b41"));
                viewHolder3.getView(R.id.author_tv).setBackgroundResource(R.drawable.round_18_right_f4863a);
                HashMap authorParams = new HashMap<>();
                RxUtils.putAndLog(authorParams, "type", "Star Author", "Main_RankTab_Click", authorParams);
                break;
            }
        }
    }
}
