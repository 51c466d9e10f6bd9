package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhpan's BaseBannerAdapter (com.zhpan.bannerview), which no registry serves; own
 * code written from the app's callers. Holds the banner's items in mList; the subclass creates and
 * binds the page views itself and maps adapter positions to items with getRealPosition. When the
 * banner loops (and holds more than one item) the pager sees LOOP_COUNT pages that repeat the
 * items. A page whose view has no click listener of its own reports clicks to the banner's
 * page-click listener with the item's position.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int LOOP_COUNT = 1000;

    public List<T> mList = new ArrayList<>();
    private boolean canLoop;
    private BannerViewPager.OnPageClickListener pageClickListener;

    public List<T> getData() {
        return mList;
    }

    public void setData(List<? extends T> list) {
        if (list != null) {
            mList.clear();
            mList.addAll(list);
        }
    }

    public int getListSize() {
        return mList.size();
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    public int getRealPosition(int position) {
        int size = mList.size();
        return size == 0 ? 0 : position % size;
    }

    @Override
    public int getItemCount() {
        return canLoop && mList.size() > 1 ? LOOP_COUNT : mList.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (pageClickListener != null && !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener((View view) -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && pageClickListener != null) {
                    pageClickListener.onPageClick(view, getRealPosition(position));
                }
            });
        }
    }
}
