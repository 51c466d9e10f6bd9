/*
 * Comment list item: inflates comment_item_view into this frame, lets ButterKnife fill the
 * annotated view fields, and exposes setters that write avatar, name, rating, text, time and like
 * count into those views. Every constructor runs initView, so the fields are bound before any
 * setter can be called, and the setters rely on that binding having succeeded. The avatar is
 * loaded with Glide, shown with a placeholder while loading and cropped to a circle.
 */
package com.teltavik.romance.free.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.teltavik.romance.free.R;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.request.RequestOptions;

import per.wsj.library.AndRatingBar;

/**
 * 评论item
 */
public class CommentItemView extends FrameLayout {

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.ratingbar)
    AndRatingBar ratingbar;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.like)
    ImageView like;

    @BindView(R.id.like_num)
    TextView likeNum;

    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;

    public CommentItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommentItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentItemView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context){
        // Inflated with attachToRoot false and then added explicitly, so the child gets
        // MATCH_PARENT frame layout params instead of ones taken from the layout root.
        View v = LayoutInflater.from(context).inflate(R.layout.comment_item_view, this, false);
        this.addView(v, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Binding uses this view as both target and source, so the ids are looked up in the
        // freshly added child; it must run after addView.
        ButterKnife.bind(this, this);
    }

    public void setIconUrl(String url){
        RequestBuilder request = Glide.with(getContext()).load(url);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_avatar);
        request.apply(options).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(icon);
    }

    public void setName(String name) {
        userName.setText(name);
    }

    public void setStar(float star) {
        ratingbar.setRating(star);
    }

    public void setContent(String c) {
        content.setText(c);
    }

    public void setTime(String t) {
        time.setText(t);
    }

    public void setVotesNum(String num) {
        likeNum.setText(num);
    }

}
