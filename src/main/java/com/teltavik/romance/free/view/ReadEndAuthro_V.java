/*
 * Shows a list of AuthorBookEntity items in one RecyclerView inflated from readend_author_v.
 * setData chooses the presentation by list size: fewer than three items go to a vertical list
 * adapter, three or more to a three-column grid that shows only the first three. Both adapters are
 * constructed with this view, and the ReadBookStyle passed with the data is kept in the public
 * itemListener field.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltavik.romance.free.R;
import com.teltavik.romance.free.data.entitys.AuthorBookEntity;

import java.util.List;

import authorbooks.AuthorGridAdapter;
import authorbooks.AuthorListAdapter;
import app.decoration.ItemSpacingDecoration;

import app.util.AppUtils;

import theme.ReadBookStyle;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 阅读完成页面的作者书籍推荐
 */
public class ReadEndAuthro_V extends FrameLayout {

    @BindView(R.id.rv_author_v1)
    RecyclerView rvAuthorV1;

    @BindView(R.id.author_root_v)
    ConstraintLayout authorRootV;

    /**
     * Assigned only when setData gets a non-empty list; null or empty input leaves this field and
     * the current adapter unchanged.
     */
    public ReadBookStyle itemListener;


    public ReadEndAuthro_V(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReadEndAuthro_V(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReadEndAuthro_V(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        View v = LayoutInflater.from(context).inflate(R.layout.readend_author_v, this, false);
        this.addView(v, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, this);
    }

    public void setData(List<AuthorBookEntity.ItemsBean> items, ReadBookStyle itemListener){
        if(null != items && items.size() > 0){
            this.itemListener = itemListener;
            // Example: two items give a vertical list of both; five items give a grid of the first
            // three.
            if(items.size() < 3){
                BaseQuickAdapter authorApater = new AuthorListAdapter(this);
                rvAuthorV1.setAdapter(authorApater);
                rvAuthorV1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                authorApater.setList(items);
            }else{
                BaseQuickAdapter authorApater = new AuthorGridAdapter(this);
                rvAuthorV1.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // Guarded so repeated setData calls do not stack spacing decorations; the check
                // counts any decoration already present.
                if (rvAuthorV1.getItemDecorationCount() == 0) {
                    rvAuthorV1.addItemDecoration(new ItemSpacingDecoration(AppUtils.dpToPx(11), 2));
                }
                rvAuthorV1.setAdapter(authorApater);
                // Only indexes 0 to 2 are passed; the list holds at least three items in this
                // branch, so subList cannot go out of range.
                authorApater.setList(items.subList(0, 3));
            }

        }
    }


}
